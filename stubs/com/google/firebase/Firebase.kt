// Stand-in for the Firebase entry object (com.google.firebase:firebase-common), which no registry serves.
package com.google.firebase

object Firebase
