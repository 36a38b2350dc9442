/*
 * Defines two attribute keys for progress listeners, which differ only by name, and a
 * MediaDownloadSource named BodyProgress. Both keys carry the same type info, and the typeOf call
 * is caught so the Kotlin type may be null.
 */
package net.brasanix.client

import attributes.AttributeKey
import app.callbacks.ActionDispatcher
import plugin.MediaDownloadSource
import progress.ProgressListener
import reflection.TypeInfo
import kotlin.reflect.typeOf

/**
 * [AttributeKey]s for progress listeners for upload and download.
 */
object ProgressAttributeKeys {

    /**
     * Key for the upload progress listener.
     */
    val uploadProgressKey: AttributeKey<ProgressListener> =
        AttributeKey(
            "UploadProgressListenerAttributeKey",
            TypeInfo(ProgressListener::class, try { typeOf<ProgressListener>() } catch (e: Throwable) { null })
        )

    /**
     * Key for the download progress listener.
     */
    val downloadProgressKey: AttributeKey<ProgressListener> =
        AttributeKey(
            "DownloadProgressListenerAttributeKey",
            TypeInfo(ProgressListener::class, try { typeOf<ProgressListener>() } catch (e: Throwable) { null })
        )

    /**
     * Built once, when the object is first accessed.
     */
    val bodyProgress: MediaDownloadSource = run {
        val body = ActionDispatcher(18)
        MediaDownloadSource("BodyProgress", com.moloco.sdk.service_locator.e(22), body)
    }
}
