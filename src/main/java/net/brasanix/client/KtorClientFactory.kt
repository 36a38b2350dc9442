/*
 * Each call supplies fresh ClientSettings with the agent already preset.
 */
package net.brasanix.client

internal val clientSettings: () -> ClientSettings get() = {
    ClientSettings().also { settings -> settings.agent = "Ktor http-client" }
}
