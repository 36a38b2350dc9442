/*
 * Holds one Ktor HttpClient, fixed at construction and read through client.
 */
package net

import io.ktor.client.HttpClient

class HttpClientHandle(val client: HttpClient)
