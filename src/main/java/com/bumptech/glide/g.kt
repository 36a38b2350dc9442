/*
 * Holds a base class whose B() only reports whether the overridable A() returns non-null, plus a
 * companion of unrelated static helpers. The helpers cover number folds and comparisons, LiveData
 * observation, coroutine context merging, JSON and URL builders, theme and display lookups, VAST
 * XML parsing, error remapping, storage, database draining, HTTP download, parcel handling,
 * hashing and byte-table encoding. Most helpers stand alone, but some are built on each other: e()
 * wraps a string in a stream and delegates to b(), w() chains v() across selectors, and m() writes
 * the presence flag that k() expects to read back in the same order.
 */
package com.bumptech.glide

import android.content.Context
import android.database.Cursor
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.util.Xml
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import io.bidmachine.models.AuctionResult
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.utils.Log
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
import debug.DebugLog
import io.bidmachine.n1_2
import io.sentry.android.core.h0_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.json.JsonNull
import logging.Logger
import app.events3.NonNullObserver
import org.zaldetra.sdk.logs.analytic.AdValue
import org.zaldetra.sdk.logs.analytic.Precision
import org.xmlpull.v1.XmlPullParser
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import sg.bigo.ads.api.AdBid
import tasks.DaoCallable
import text.BitTables
import vast.VastNames
import vast.VastParser

abstract class g {

    constructor()

    constructor(value: Int)

    /**
     * With no override A() throws AbstractMethodError, and so does B() because it calls A(); every
     * subclass used through either method must override A().
     */
    open fun A(): Any? = throw AbstractMethodError()

    open fun B(): Boolean = A() != null

    companion object {

        /**
         * Folds the varargs starting from a, so with no extra values the result is a; for example
         * C(1f, 3f, 2f) keeps 1f, then 3f, then stays 3f.
         */
        @JvmStatic
        inline fun C(a: Float, vararg other: Float): Float = other.fold(a) { maxValue, it -> maxOf(maxValue, it) }

        @JvmStatic
        inline fun D(a: Int, vararg other: Int): Int = other.fold(a) { maxValue, it -> maxOf(maxValue, it) }

        /**
         * Same fold as C but keeping the smaller value, so E(4f, 2f, 5f) gives 2f and a lone
         * argument is returned unchanged.
         */
        @JvmStatic
        inline fun E(first: Float, vararg others: Float): Float = others.fold(first) { minValue, error -> minOf(minValue, error) }

        @JvmStatic
        inline fun <T : Comparable<T>> T.F(other: T): Comparable<T> {
            return if (this <= other) this else other
        }

        /**
         * The wrapper built from the lambda is the object actually registered with observe, so it
         * is the one to hand to removeObserver later.
         */
        @JvmStatic
        fun <T> LiveData<T>.G(
            lifecycleOwner: LifecycleOwner,
            observer: (T) -> Unit
        ): NonNullObserver =
            NonNullObserver(observer).also { observe(lifecycleOwner, it) }

        /**
         * The identity check skips plus only for the EmptyCoroutineContext singleton; otherwise
         * plus applies, and elements of the argument replace elements of the receiver that have
         * the same key.
         */
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline infix fun CoroutineContext.I(context: CoroutineContext): CoroutineContext =
            if (context === EmptyCoroutineContext) this else this.plus(context)

        @JvmStatic
        fun JsonObjectBuilder.J(key: String, value: Boolean?) {
            // A null Boolean is written as JsonNull, so the key is always present in the built
            // object.
            put(key, if (value == null) JsonNull else JsonPrimitive(value))
        }

        @JvmStatic
        fun JsonObjectBuilder.K(key: String, value: Number?) {
            // The nullable Number goes straight to JsonPrimitive, which returns JsonNull for null,
            // so this behaves like J for missing values.
            put(key, JsonPrimitive(value))
        }

        @JvmStatic
        fun URLBuilder.L(other: URLBuilder) {
            protocol = other.protocol
            host = other.host
            port = other.port
            encodedPathSegments = other.encodedPathSegments
            encodedUser = other.encodedUser
            encodedPassword = other.encodedPassword
            // encodedParameters gets its own ParametersBuilder filled from other's. The other fields are assigned
            // directly, so both objects refer to the same values.
            encodedParameters = ParametersBuilder(7).also {
                // build() takes a snapshot of the other builder's parameters, so later appends on
                // either builder do not show up in the other.
                it.appendAll(other.encodedParameters.build())
            }
            encodedFragment = other.encodedFragment
            trailingQuery = other.trailingQuery
        }

        @JvmStatic
        fun FragmentActivity.M(attr_name: String): Int {
            // Returns -1 when there is no theme or when the name is not an attribute of this app's
            // package; lookup is by name through getIdentifier.
            val currentTheme = theme ?: return -1
            val value = TypedValue()
            val attr = resources.getIdentifier(attr_name, "attr", packageName)
            return if (attr != 0) {
                // The boolean result of resolveAttribute is not checked, so an attribute that
                // fails to resolve returns the TypedValue's default data of 0 rather than -1.
                currentTheme.resolveAttribute(attr, value, true)
                value.data
            } else {
                -1
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun b(inputStream: InputStream?): VastParser? {
            if (inputStream == null) throw Exception()
            val parser: XmlPullParser = Xml.newPullParser()
            // Namespace processing is off, so names reach VastNames.matches as written in the
            // document, prefixes included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)
            var type = parser.next()
            // An empty document throws at once instead of returning null.
            if (type == XmlPullParser.END_DOCUMENT) throw Exception()
            // The scan stops at the first END_TAG or at the end of the document, so only start
            // tags seen before any element closes are checked. For example, "<root><VAST>" matches
            // on the second tag, but a VAST tag after a closing tag is never reached.
            while (type != XmlPullParser.END_TAG && type != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    if (VastNames.matches(parser.name, "VAST")) {
                        return VastParser(parser, 0)
                    }
                }
                type = parser.next()
            }
            return null
        }

        @JvmStatic
        @Throws(Exception::class)
        fun e(xmlString: String?): VastParser? {
            // Null and empty input both throw before any stream is built.
            if (TextUtils.isEmpty(xmlString)) throw Exception()

            val answersStream = try {
                ByteArrayInputStream(
                    xmlString!!.toByteArray(Charset.defaultCharset())
                )
            } catch (e: Exception) {
                Logger.instance.log("VastXmlParser", e)
                throw Exception()
            }
            try {
                return b(answersStream)
            } catch (e: Exception) {
                Logger.instance.log("VastXmlParser", e)
                // Any failure from b() is logged and replaced by a bare Exception, so callers
                // receive neither the message nor the cause.
                throw Exception()
            } finally {
                // Closing happens in finally and its errors are only logged, so a failed close
                // neither hides the parse result nor replaces the exception already thrown.
                try {
                    answersStream.close()
                } catch (e: java.lang.Exception) {
                    Logger.instance.log("VastXmlParser", e)
                }
            }
        }

        @JvmStatic
        fun AdBid?.f(): ImpressionLevelData? {
            // A null receiver returns null without logging; if building ImpressionLevelData
            // throws, the error is logged and null is returned.
            if (this == null) return null
            return try {
                ImpressionLevelData(
                    revenue = price,
                    revenue_precision = price / 1000,
                )
            } catch (e: Exception) {
                Log.log(e)
                null
            }
        }

        // Dispatches on the when-mapping index of the error; each index stands for one constant of d.
        @JvmStatic
        fun d.g(): d? {
            // The mapping array turns the ordinal into a case index. Indexes 1 to 4 and 6 to 9 map
            // in pairs onto the same four banner constants, 5 maps to the timeout constant and 10
            // to 14 return the receiver. Any other index, including an ordinal the array does not
            // map, calls h0_2.p() and yields null.
            return when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d`[ordinal]) {
                1 -> {
                    d.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                }

                2 -> {
                    d.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                }

                3 -> {
                    d.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                }

                4 -> {
                    d.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                }

                5 -> {
                    d.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
                }

                6 -> {
                    d.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                }

                7 -> {
                    d.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                }

                8 -> {
                    d.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                }

                9 -> {
                    d.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                }

                10, 11, 12, 13, 14 -> {
                    this
                }

                else -> {
                    h0_2.p()
                    null
                }
            }

        }

        @JvmStatic
        fun h(context: Context): File? {
            // "mounted" is the value of Environment.MEDIA_MOUNTED. Null is returned when storage
            // is not mounted or the app's external files directory is unavailable.
            return if (Environment.getExternalStorageState() == "mounted") {
                val dir = context.getExternalFilesDir(null)
                if (dir != null) {
                    val cacheDir = File(dir.path + "/native_cache/")
                    if (!cacheDir.exists()) {
                        // The result of mkdirs is ignored, so the File is returned even if the
                        // directory could not be created.
                        cacheDir.mkdirs()
                    }
                    cacheDir
                } else {
                    null
                }
            } else {
                null
            }
        }

        // Reads the events table in chunks of up to 900 rows, passing each chunk's ids to a
        // database task, until a read comes back empty.
        @JvmStatic
        suspend inline fun com.moloco.sdk.acm.db.h.i(): List<com.moloco.sdk.acm.db.c> {
            val events = ArrayList<com.moloco.sdk.acm.db.c>()
            while (true) {
                val database = this.a
                // A fresh query is acquired on each pass. The loop ends only when a read finds no
                // rows, so the task run with each chunk's ids has to change what this SELECT
                // returns, or the same rows are read again.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM events LIMIT 900", 0)
                // Room throws here when called from inside a suspending transaction on this
                // thread, because the read below runs synchronously.
                database.assertNotSuspendingTransaction()
                val cursor: Cursor = androidx.room.util.query(database, query, false, null)
                val eventsChunk: ArrayList<com.moloco.sdk.acm.db.c>
                try {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = getColumnIndexOrThrow(cursor, "name")
                    val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
                    val eventTypeIndex = getColumnIndexOrThrow(cursor, "eventType")
                    val dataIndex = getColumnIndexOrThrow(cursor, "data")
                    val tagsIndex = getColumnIndexOrThrow(cursor, "tags")
                    eventsChunk = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idIndex)
                        val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        val timestamp = cursor.getLong(timestampIndex)
                        // A null eventType fails on !!, and any text other than TIMER or COUNT
                        // throws IllegalArgumentException. Either error aborts the whole read
                        // after the finally block closes the cursor.
                        val eventTypeName =
                            (if (cursor.isNull(eventTypeIndex)) null else cursor.getString(eventTypeIndex))!!
                        val eventType = if (eventTypeName == "TIMER") {
                            1
                        } else if (eventTypeName == "COUNT") {
                            2
                        } else {
                            throw IllegalArgumentException("No enum constant com.moloco.sdk.acm.db.c.$eventTypeName")
                        }
                        val data = if (cursor.isNull(dataIndex)) null else cursor.getLong(dataIndex)
                        val tagsValue = (if (cursor.isNull(tagsIndex)) null else cursor.getString(tagsIndex))!!
                        // An empty string gives an empty list instead of [""], and "a,b" gives
                        // ["a", "b"]; a null tags column fails on !! above.
                        val tags = if (tagsValue.isEmpty()) emptyList() else tagsValue.split(",")
                        eventsChunk.add(com.moloco.sdk.acm.db.c(id, name, timestamp, eventType, data, tags))
                    }
                } finally {
                    // The cursor is closed and the query handed back to Room's pool even when a
                    // row fails to map, which keeps each loop iteration from leaking them.
                    cursor.close()
                    query.release()
                }
                if (eventsChunk.isEmpty()) {
                    // Runs in a transaction only after the final empty read, and the rows
                    // collected so far are returned after it completes.
                    CoroutinesRoom.execute(database, true, DaoCallable(this, 1))
                    return events
                }
                val ids = eventsChunk.map { it.a }
                // execute suspends until the transaction finishes, so each chunk's task completes
                // before the next SELECT, and the chunk is added to the result only after that.
                CoroutinesRoom.execute(database, true, com.moloco.sdk.acm.db.g(this, ids))
                events.addAll(eventsChunk)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun j(stream: OutputStream, url: String) {
            // The prefix check is case-sensitive; on failure nothing is written and the output
            // stream is left open.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                DebugLog.error("Url $url is not valid")
                return
            }
            val connection = URL(url).openConnection()
            // Both timeouts are in milliseconds.
            connection.connectTimeout = 20000
            connection.readTimeout = 20000
            connection.connect()
            val inputStream: InputStream? = connection.getInputStream()
            if (inputStream != null) {
                // The nested use blocks close both streams after copying with an 8192-byte buffer,
                // so the caller's output stream is closed once a download succeeds.
                inputStream.use { input ->
                    stream.use { output ->
                        input.copyTo(output, 8192)
                    }
                }
            }
        }

        @JvmStatic
        fun k(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Reads the int flag written by m(): 0 means null, and any other value means the
            // object follows and is built by creator. Reads must follow the same order as the
            // writes.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun m(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                // Writes flag 1 before the object and 0 alone for null, which is the layout k()
                // reads.
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        @JvmStatic
        fun o(result: AuctionResult?): AdValue {
            // A null result counts as 0.0, and a non-null one must be n1_2 or the cast throws; for
            // example c = 2.5 gives 0.0025, reported in USD as Precise.
            val revenue = (if (result != null) (result as n1_2).c else 0.0) / 1000.0
            val precision = Precision.Precise
            return AdValue(revenue, "USD", precision)
        }

        // Dispatches on the when-mapping index of the error; each index stands for one constant of d.
        @JvmStatic
        fun d.q(): d? {
            // Uses the same mapping array as g() but with different pass-through ranges. Indexes 1
            // to 4 and 11 to 14 map onto the four fullscreen constants, 5 maps to timeout, and 6
            // to 10 return the receiver. Any other index calls h0_2.p() and returns null.
            return when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d`[ordinal]) {
                1 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                }

                2 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                }

                3 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                }

                4 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                }

                5 -> {
                    d.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
                }

                6, 7, 8, 9, 10 -> {
                    this
                }

                11 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                }

                12 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                }

                13 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                }

                14 -> {
                    d.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                }

                else -> {
                    h0_2.p()
                    null
                }
            }
        }

        @JvmStatic
        fun String.s(): String {
            // Kotlin's toByteArray encodes the string as UTF-8.
            val bytes = toByteArray()
            val convertedMessageDigest = try {

                val md = MessageDigest.getInstance("MD5")
                md.update(bytes)
                md.digest()
            } catch (e: Exception) {
                Log.log(e)
                null
            }
            // BigInteger reads the 16 digest bytes as signed two's complement, and abs then drops
            // the sign before base-36 output. The text has no leading zeros, so its length varies.
            return BigInteger(convertedMessageDigest).abs().toString(Character.MAX_RADIX)
        }

        @JvmStatic
        fun t(index: Int, value: String) {
            // An index outside the string throws StringIndexOutOfBoundsException from value[index]
            // before require runs; a different character throws IllegalArgumentException.
            require(value[index] == '-') {
                "Expected '-' (hyphen) at index $index, but was '${value[index]}'"
            }
        }

        @JvmStatic
        fun u(loader: ClassLoader?): ClassLoader {
            // Falls back first to the current thread's context loader and then to the system
            // loader, so the result is non-null.
            return loader
                ?: Thread.currentThread().contextClassLoader
                ?: ClassLoader.getSystemClassLoader()
        }

        @JvmStatic
        fun Comparable<Any>?.v(other: Comparable<Any>?): Int {
            // The same reference, including two nulls, counts as equal, and null sorts before any
            // non-null value.
            return when {
                this === other -> 0
                this == null -> -1
                other == null -> 1
                else -> this.compareTo(other)
            }
        }

        @JvmStatic
        fun Any?.w(
            other: Any?,
            vararg functions: Function1<Any?, Comparable<Any>?>
        ): Int {
            // Each selector is applied to both objects and the first non-zero comparison wins;
            // with no selectors the result is 0. For example, selectors (name, age) compare ages
            // only when the names are equal.
            for (function in functions) {
                val result = function(this).v(function(other))
                if (result != 0) {
                    return result
                }
            }
            return 0
        }

        @JvmStatic
        fun Int.x(size: Int) {
            // Only the upper bound is checked, and a value equal to size passes as an exclusive
            // end; 5.x(5) passes and 6.x(5) throws.
            if (this > size) {
                throw IndexOutOfBoundsException("toIndex ($this) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun Int.y(context: Context): Int {
            val metrics = context.resources.displayMetrics
            // Scales by the display density and then truncates toward zero; 3 dp at density 2.625
            // gives 7.875, returned as 7.
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), metrics)
            return px.toInt()
        }

        // Writes two table bytes for each byte of this value from startIndex up to endIndex into dest.
        @JvmStatic
        fun Long.z(destOffset: Int, startIndex: Int, endIndex: Int, dest: ByteArray) {
            var destIndex = destOffset
            // Byte positions count down from the most significant byte: startIndex 0 is byte 7,
            // bits 56 to 63. endIndex 8 makes the last byte 0, so the call handles endIndex minus
            // startIndex bytes.
            var byteIndex = 7 - startIndex
            val lastByteIndex = 8 - endIndex

            // When endIndex is not greater than startIndex nothing is written; for example start 3
            // and end 3 give byteIndex 4 and lastByteIndex 5.
            if (lastByteIndex <= byteIndex) {
                while (true) {
                    // shl 3 turns the byte position into a bit shift, so byte 7 shifts by 56
                    // before the low 8 bits are masked.
                    val inValue = ((this shr (byteIndex shl 3)) and 0xffL).toInt()
                    val outValue = BitTables.table[inValue]
                    // Each table entry fills two destination bytes, high 8 bits first, so dest
                    // needs twice the byte count starting at destOffset.
                    dest[destIndex] = (outValue shr 8).toByte()
                    dest[destIndex + 1] = outValue.toByte()
                    destIndex += 2
                    if (byteIndex == lastByteIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }
    }
}
