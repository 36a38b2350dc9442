package io

import app.errors2.ErrorAction
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.main.App

/** The word on an error's action button (ErrorView and the failed download row), from strings.xml. */
fun ErrorAction.toButtonText(): String = App.getInstance().getString(
    when (this) {
        ErrorAction.AUTHORIZATION -> R.string.login_button
        ErrorAction.REPORT_ERROR -> R.string.error_action_report
        ErrorAction.REAUTHORIZATION -> R.string.error_action_reauthorization
        ErrorAction.RETRY -> R.string.dialog_retry_btn
        ErrorAction.OPEN_PINTEREST -> R.string.main_open_pinterest
        ErrorAction.SHOW_THROWABLE -> R.string.error_action_details
    }
)
