/*
 * Exposes Ktor's GET method as one shared value for requests.
 */
package http

import io.ktor.http.HttpMethod

object HttpVerbs {
    val get: HttpMethod = HttpMethod.Get
}
