package ru.zendetec.pinterest.downloader.services.download.worker

import androidx.work.ListenableWorker
import app.worker.Success

/** Runs the next step with a successful step's value; any other outcome fails the work. */
internal suspend fun Any.ifSuccess(next: suspend (Any?) -> ListenableWorker.Result): ListenableWorker.Result =
    if (this is Success) next(value) else ListenableWorker.Result.failure()

/** The work's result for a step's outcome. */
internal fun Any.handle(): ListenableWorker.Result =
    if (this is Success) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
