// Stand-in for Play services' AppSetIdInfo (play-services-appset, not served).
package com.google.android.gms.appset

class AppSetIdInfo(val id: String, val scope: Int)
