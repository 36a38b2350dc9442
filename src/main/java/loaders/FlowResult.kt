/*
 * An empty marker type that createFlow in MainViewModel returns.
 */
package loaders

interface FlowResult
