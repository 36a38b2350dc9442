// Stand-in for the Appodeal SDK's request kinds, which no registry serves: one needing a session, one with a cached result, one with a retry budget.
package com.appodeal.ads.networking

import org.json.JSONObject

interface b_2

interface c {
    fun a(): JSONObject?
}

interface a_2 {
    fun b(): Any?
}
