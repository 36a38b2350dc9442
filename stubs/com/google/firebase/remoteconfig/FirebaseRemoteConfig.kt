// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves: it answers the defaults the app sets, and the values of `server` (empty unless a test sets them) and of the properties file that -Dapp.remoteConfig names (the start command's) once fetchAndActivate has activated them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.io.File
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()

    /**
     * Settings such as the minimum fetch interval are ignored here, while Firebase applies them to
     * later fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    private val active = ConcurrentHashMap<String, String>()

    /**
     * Unlike Firebase's asynchronous backend fetch, this reads the file on the calling thread and
     * returns an already completed task.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = HashMap<String, String>()
        System.getProperty("app.remoteConfig")?.takeIf { it.isNotBlank() }?.let { file ->
            File(file).reader().use { Properties().apply { load(it) } }.forEach { (key, value) -> fetched[key.toString()] = value.toString() }
        }
        fetched.putAll(server)
        val changed = active != fetched
        active.clear()
        active.putAll(fetched)
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmField
        val server = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
