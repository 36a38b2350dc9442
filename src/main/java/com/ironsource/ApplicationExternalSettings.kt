/*
 * Holds a string-to-string map of mediation types, empty by default.
 */
package com.ironsource

data class ApplicationExternalSettings(
    val mediationTypes: Map<String, String> = emptyMap()
)
