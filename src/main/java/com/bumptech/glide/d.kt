/*
 * Static access to the app: the Application and its Context come from App, o gives a value's
 * string form, and A forwards errors to RxJava's global error handler.
 */
package com.bumptech.glide

import android.app.Application
import android.content.Context
import io.reactivex.plugins.RxJavaPlugins
import ru.zendetec.pinterest.downloader.main.App

abstract class d {

    companion object {
        @JvmStatic
        fun v(): Application = App.getInstance()

        @JvmStatic
        fun s(): Context = App.getAppContext()

        @JvmStatic
        fun o(response: Any?): String = response.toString()

        @JvmStatic
        fun A(error: Throwable) {
            RxJavaPlugins.onError(error)
        }
    }
}
