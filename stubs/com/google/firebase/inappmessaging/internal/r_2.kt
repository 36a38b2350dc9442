// Stand-in for a Firebase In-App Messaging class (not served): none of its members is called.
package com.google.firebase.inappmessaging.internal

class r_2
