package tags

import app.download7.FetchTaskLambda

/** One source of a pin: its tag, the fetch, and the check (collector, last result) that decides whether it runs. */
class TagProvider(
    val tag: String?,
    val fetchTask: FetchTaskLambda,
    val shouldContinue: Any,
)
