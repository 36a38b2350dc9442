/*
 * Builds a FlowResult from a RequestInfo through a single method.
 */
package loaders

interface MainViewModel {
    fun createFlow(request: RequestInfo): FlowResult
}
