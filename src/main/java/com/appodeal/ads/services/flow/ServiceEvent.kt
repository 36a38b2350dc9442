/*
 * Holds one event raised by a named service, with its payload.
 */
package com.appodeal.ads.services.flow

data class ServiceEvent(
    val id: String,
    val name: String,
    val payload: Map<String, Any?>,
    val service: String,
)
