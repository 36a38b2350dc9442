package ru.zendetec.pinterest.downloader.services.cache

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.applovin.impl.sdk.x_2
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import ru.zendetec.pinterest.downloader.main.App

class ClearCacheService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY keeps the system from recreating the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stopping here runs onDestroy, which clears the caches.
        stopSelf()
    }

    override fun onDestroy() {
        val application = App.instance

        val glide = Glide.get(d.s())
        // Must run on the main thread; empties the memory cache, the bitmap pool and the array pool.
        glide.clearMemory()

        Thread(x_2(21)).start()
    }
}
