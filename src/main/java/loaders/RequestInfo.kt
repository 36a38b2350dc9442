/*
 * An empty marker type taken as the request for MainViewModel's createFlow.
 */
package loaders

interface RequestInfo
