// Stand-in for Unity Ads MediationMetaData (not served).
package com.unity3d.ads.metadata

class MediationMetaData(context: android.content.Context) : MetaData(context) {
    fun setName(name: String?) {
        set("mediation.name", name)
    }

    fun setVersion(version: String?) {
        set("mediation.version", version)
    }
}
