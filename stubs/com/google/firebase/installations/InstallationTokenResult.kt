// Stand-in for Firebase Installations InstallationTokenResult (not served): none of its members is called.
package com.google.firebase.installations

abstract class InstallationTokenResult
