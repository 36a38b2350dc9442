/*
 * Wraps a single non-null JSONObject that holds custom state.
 */
package com.appodeal.ads.networking.binders

import org.json.JSONObject

/**
 * org.json JSONObject does not override equals, so data class equality on customState matches only
 * the same object instance.
 */
internal data class Segment(
    val customState: JSONObject
) : BinderModel
