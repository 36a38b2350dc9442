/*
 * The HTTP methods a request can use: GET and POST.
 */
package app.common

enum class HttpMethod { Get, Post }
