// Stand-in for the Appodeal SDK's AdNetwork (not served): a network adapter's name and versions.
package com.appodeal.ads

interface AdNetwork {
    val name: String
    val adapterVersion: String
    val version: String
}
