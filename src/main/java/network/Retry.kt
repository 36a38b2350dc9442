package network

import app.ads3.AdapterBase
import request.RequestSource

/** Runs [block] as the creator's request call and maps the page it returns with [parser] into a result. */
@Suppress("UNCHECKED_CAST")
suspend fun AdapterBase.runWithRetry(parser: RequestSource, block: suspend () -> Any?): Any? =
    AdapterBase.performCall(this, parser, block as (Any?) -> Any?)
