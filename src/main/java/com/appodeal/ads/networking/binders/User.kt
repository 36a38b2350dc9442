/*
 * Bundles the user's ID, locale, consent JSON, optional token and agent, timezone and local time
 * into one BinderModel value.
 */
package com.appodeal.ads.networking.binders

import org.json.JSONObject

internal data class User(
    val userId: String?,
    val userLocale: String,
    val userIabConsentData: JSONObject,
    val userToken: JSONObject?,
    val userAgent: String?,
    val userTimezone: String,
    val userLocalTime: Long,
) : BinderModel
