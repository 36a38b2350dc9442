package loaders

import app.compose.Dispatcher

/** The flow of a dispatcher's values (kind 2). */
class DispatcherFlow(@JvmField val dispatcher: Dispatcher, @JvmField val kind: Int) : FlowResult
