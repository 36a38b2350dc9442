/*
 * Publishes the running Application in a static field for code that has no Context, and opens the
 * database singleton before any screen runs.
 */
package ru.zendetec.pinterest.downloader.main

import android.app.Application
import android.content.Context
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppDatabase.getInstance(this)
    }

    companion object {
        @JvmField
        var instance: App? = null

        @JvmStatic
        fun getInstance(): App = instance!!

        @JvmStatic
        fun getAppContext(): Context = getInstance().applicationContext
    }
}
