/*
 * Holds the connection type and its subtype, both of which may be null.
 */
package com.appodeal.ads.networking.binders

internal data class Connection(
    val connection: String?,
    val connectionSubtype: String?
) : BinderModel
