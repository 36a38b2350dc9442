/*
 * Pairs a download's name with the deferred job that yields its result.
 */
package app.fetch

import kotlinx.coroutines.Deferred

class DownloadRequest(val name: String, val job: Deferred<Result<DownloadResult>>)
