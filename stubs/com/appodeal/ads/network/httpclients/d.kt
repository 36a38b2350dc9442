// Stand-in for Appodeal's HTTP request (not served): the url it is sent to.
package com.appodeal.ads.network.httpclients

class d(@JvmField val c: String)
