package com.mbridge.msdk.video.bt.component

object e {
    /** Takes the next element, whose cast can never succeed, and gives the ClassCastException to throw. */
    @JvmStatic
    fun f(iterator: Iterator<*>): ClassCastException {
        iterator.next()
        return ClassCastException()
    }
}
