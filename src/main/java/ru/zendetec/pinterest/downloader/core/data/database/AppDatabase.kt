package ru.zendetec.pinterest.downloader.core.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.bridge2.DownloadDao
import app.bridge2.DownloadInfoDao
import app.bridge2.MediaDao
import app.bridge2.PostDao

/** The app's Room database (schema version 4, see SchemaOpenDelegate); Room builds AppDatabase_Impl. */
abstract class AppDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    abstract fun downloadInfoDao(): DownloadInfoDao

    abstract fun postDao(): PostDao

    abstract fun mediaDao(): MediaDao

    companion object {
        lateinit var instance: AppDatabase

        /** Opens the database once; later calls, and [instance], give the same one. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (!::instance.isInitialized) {
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database").build()
            }
            return instance
        }
    }
}
