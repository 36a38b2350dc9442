// Stand-in for the IAB VAST activity controller (not served): plays nothing.
package com.explorestack.iab.vast.activity

class e {
    var paused = false

    fun a() {
        paused = false
    }

    fun b() {
        paused = true
    }
}
