/*
 * Holds a JSONArray of earlier sessions as a single BinderModel value.
 */
package com.appodeal.ads.networking.binders

import org.json.JSONArray

internal data class Sessions(val previousSessions: JSONArray) : BinderModel
