/*
 * Gathers unrelated helpers as @JvmStatic functions on the companion of e, which keep no state
 * apart from the mutable field a. Query strings are parsed by u. It cuts the text at each '&' and
 * passes every segment to d, which trims names and values with B and A before adding them to a
 * Ktor ParametersBuilder. j fills a Glide Registry with loaders, decoders, encoders, rewinders and
 * transcoders, and the order of its append calls sets the order in which Glide tries them. q, r, s
 * and t start image loads into an ImageView and g clears them. l decides for each view whether
 * session replay masks it and builds its hierarchy node, and the remaining functions cover text
 * truncation, URL hashing, HTTP cache and length checks, DASH data specs, serializer wrapping,
 * version parsing and error code mapping.
 */
package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder

import io.bidmachine.models.AuctionResult

import app.adapter.bridge.MultiCallbackAdapter


import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.revenue.RevenuePrecision
import com.appodeal.ads.utils.Log
import com.google.common.collect.ImmutableMap
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2

import coroutines.AppDispatchers
import coroutines.CoroutineLauncher

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.source.dash.manifest.Representation
import com.google.android.exoplayer2.source.dash.manifest.RangedUri
import com.google.android.exoplayer2.util.Assertions

import com.google.android.exoplayer2.upstream.DataSpec

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.AndroidResourceSignature

import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder

import com.bumptech.glide.load.resource.gif.GifDrawableEncoder

import app.errorcodes.PageErrorCode
import app.errors2.ServerErrorKind



import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.HttpMethod

import imageload.ImageFlowTask
import app.async.tasks.ImageLoadCallback
import app.async.tasks.ImageRequestListener

import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.*
import com.bumptech.glide.load.resource.transcode.*
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder
import com.bumptech.glide.load.resource.file.FileDecoder
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.model.*
import com.bumptech.glide.load.model.stream.*

import io.bidmachine.n1_2
import io.sentry.r6_2


import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URI
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer


import com.bumptech.glide.load.model.GlideUrl

import app.media3.LocalMediaResource

import com.bumptech.glide.gifdecoder.GifDecoder

import okhttp3.Request
import okhttp3.Response

import com.bumptech.glide.load.ResourceDecoder


import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable



import com.bumptech.glide.load.model.StreamEncoder

import textlayout.LayoutWrapper




import version.SemanticVersion

import viewutil.ViewVisibility

abstract class e {
    /**
     * Lookup behind y; y calls it only with a non-null key and passes a null result straight back.
     */
    abstract fun x(p0: String): Any?

    companion object {
        @JvmField
        var a: Boolean? = null

        /** Index just past the last non-blank character of [text] between [start] and [end]. */
        @JvmStatic
        fun A(start: Int, end: Int, text: String): Int {
            // Scans backwards from end, so "ab   " with start 0 and end 5 gives 2. If every
            // character in the range is blank the result is start, which lets d spot an empty name
            // by comparing it with B's result.
            var index = end
            while (index > start && text[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /** Index of the first non-blank character of [text] between [start] and [end]. */
        @JvmStatic
        fun B(start: Int, end: Int, text: String): Int {
            // Scans forward, so "  ab " over 0 to 5 gives 2. An all-blank range gives end, so the
            // span from B's result to A's result collapses to nothing.
            var index = start
            while (index < end && text[index].isWhitespace()) {
                index++
            }
            return index
        }

        @JvmStatic
        fun C(typeName: String) {
            // Always throws, so a call to C never returns normally. The message names the
            // unsupported type and points to the Compose Image composable.
            val hint = "If you wish to display this $typeName, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $typeName. $hint")
        }

        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun a(type: KClass<*>, serializer: KSerializer<*>): KSerializer<*> {
            // Builds an array serializer whose element class is type and whose elements are
            // encoded by serializer. The unchecked casts mean type and serializer must describe
            // the same element type, or the mismatch only shows up when arrays are encoded or
            // decoded.
            @Suppress("UNCHECKED_CAST") return ArraySerializer(type as KClass<Any>, serializer as KSerializer<Any?>)
        }

        @JvmStatic
        fun b(result: AuctionResult?): ImpressionLevelData? {
            // A null result returns null without logging anything.
            if (result == null) return null
            return try {
                // Every field is read through a cast to n1_2, so any other AuctionResult
                // implementation throws ClassCastException, which the catch turns into null. The
                // second argument is c as it is and the third is c divided by 1000, so 2500
                // becomes 2.5. A missing entry under the looked-up key in h gives a null first
                // argument, while a non-String value there throws and also ends in null.
                ImpressionLevelData(
                    (result as n1_2).h["appodeal_id"] as String?,
                    (result as n1_2).c,
                    (result as n1_2).c / 1000.0,
                    precision = RevenuePrecision.Exact,
                    currency = (result as n1_2).b
                )
            } catch (error: Exception) {
                // Every exception is logged and swallowed, so callers see only null for any
                // failure.
                Log.log(error)
                null
            }
        }

        @JvmStatic
        fun c(maxLength: Int, text: String): String {
            // maxLength counts characters; text no longer than it comes back unchanged and without
            // an ellipsis.
            if (text.length <= maxLength) {
                return text
            }
            // maxLength must not be negative, or substring throws. Example: c(7, "hello world")
            // cuts to "hello w"; text[7] is 'o', so the cut moves back to "hello" and the result
            // is "hello…". c(5, "hello world") finds a space at text[5] and also returns "hello…".
            val truncated = text.substring(0, maxLength)
            // Unless the cut falls on a space, the text is cut back to its last word boundary.
            val result = if (text[maxLength] != ' ' && truncated.lastIndexOf(" ") > 0) {
                truncated.substring(0, truncated.lastIndexOf(" "))
            } else {
                truncated
            }
            // The ellipsis is added after the cut, so the result can be one character longer than
            // maxLength.
            return result + "\u2026"
        }

        @JvmStatic
        fun d(builder: ParametersBuilder, query: String, start: Int, separator: Int, end: Int) {
            // separator is -1 when the segment has no '='. The trimmed segment then becomes a name
            // with an empty value list, so " flag " adds flag with no values.
            if (separator == -1) {
                val nameStart = B(start, end, query)
                val nameEnd = A(nameStart, end, query)
                // A blank segment, such as the empty one between "&&", adds nothing.
                if (nameEnd > nameStart) {
                    builder.appendAll(query.substring(nameStart, nameEnd), emptyList())
                    return
                }
            } else {
                // Only the first '=' splits name from value, because u records just the first one
                // in each segment; "a=b=c" gives name a and value b=c.
                val nameStart = B(start, separator, query)
                val nameEnd = A(nameStart, separator, query)
                // A segment with an empty name, such as "=x", is dropped, while an empty value,
                // such as "a=", is kept as an empty string.
                if (nameEnd > nameStart) {
                    val name = query.substring(nameStart, nameEnd)
                    val valueStart = B(separator + 1, end, query)
                    // append adds a further value when a name repeats, so "a=1&a=2" yields two
                    // values under a.
                    builder.append(name, query.substring(valueStart, A(valueStart, end, query)))
                }
            }
        }

        @JvmStatic
        fun e(url: String): String {
            // A malformed url makes URI throw URISyntaxException, which e lets propagate.
            val uri = URI(url)
            // The query is left out, so URLs that differ only in their query get the same hash.
            val withoutQuery =
                URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
            // MD5 yields 16 bytes, so the returned string always has 32 characters. The fragment
            // is kept, so URLs that differ only in their fragment hash differently.
            val digest = MessageDigest.getInstance("MD5")
            digest.update(withoutQuery.toByteArray(Charsets.UTF_8))
            val hash = digest.digest()
            val chars = CharArray(hash.size * 2)
            for (index in hash.indices) {
                // Each byte is split into its high and low four bits, and each half is used as an
                // index from 0 to 15 into h0_2.a. Masking with 0xff first keeps a negative byte
                // from giving a negative index, so the byte -1 maps to the indexes 15 and 15.
                val value = hash[index].toInt()
                val offset = index * 2
                val hexDigits = h0_2.a
                chars[offset] = hexDigits[(value and 0xff) ushr 4]
                chars[offset + 1] = hexDigits[value and 0xf]
            }
            return String(chars)
        }

        @JvmStatic
        fun f(
            representation: Representation,
            baseUri: String?,
            range: RangedUri,
            flags: Int,
            headers: ImmutableMap<*, *>?,
        ): DataSpec {
            // A null baseUri is resolved as an empty base.
            val uri = range.resolveUri(baseUri ?: "")
            val position = range.start
            val length = range.length
            // The cache key prefers representation.cacheKey. Without one, the key is range
            // resolved against the first base URL rather than against baseUri, so baseUrls must be
            // non-empty in that case or the index throws.
            val cacheKey = representation.cacheKey
            val key = cacheKey ?: range.resolveUri(
                (representation.baseUrls[0] as BaseUrl).url
            ).toString()
            Assertions.checkNotNull(uri, "The uri must be set.")
            // A null headers map becomes an empty one, and the unchecked cast assumes every key
            // and value is a String. position and length come straight from range, so the spec
            // covers exactly that byte span.
            @Suppress("UNCHECKED_CAST") return DataSpec.Builder().setUri(uri).setHttpRequestHeaders((headers ?: ImmutableMap.of<String, String>()) as Map<String, String>).setPosition(position).setLength(length).setKey(key).setFlags(flags).build()
        }

        @JvmStatic
        fun g(view: ImageView) {
            // clear cancels any pending load on view and lets Glide release what it holds for it.
            // The request manager comes from the view's context, as it does in q, r and t.
            val requestManager = Glide.with(view.context)
            requestManager.clear(view)
        }

        @JvmStatic
        fun h(expectedLength: Long?, receivedLength: Long, method: HttpMethod) {
            // The check runs only when a non-negative length was declared and the method is not
            // HEAD, since a HEAD response carries no body. A null or negative expectedLength skips
            // the check. Example: expected 100 and received 90 throws, while the same numbers for
            // a HEAD request return quietly.
            if (expectedLength != null && expectedLength >= 0L) {
                if (method != HttpMethod.Head) {
                    if (expectedLength != receivedLength) {
                        throw IllegalStateException("Content-Length mismatch: expected $expectedLength bytes, but received $receivedLength bytes")
                    }
                    return
                }
            }
        }

        @JvmStatic
        fun i(closeable: AutoCloseable?, cause: Throwable?) {
            // A null closeable is ignored.
            if (closeable != null) {
                // With a pending cause, closing goes through a_2.y, and any failure there is
                // attached to cause as a suppressed exception, so the original error stays the one
                // that propagates.
                if (cause != null) {
                    try {
                        androidx.constraintlayout.motion.widget.a_2.y(closeable)
                        return
                    } catch (closeError: Throwable) {
                        cause.addSuppressed(closeError)
                        return
                    }
                }
                // Without a cause, an exception thrown by close propagates to the caller.
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (ignore: InterruptedException) {
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release()
                } else {
                    if (closeable !is MediaDrm) {
                        io.sentry.android.core.h0_2.p()
                        return
                    }
                    closeable.release()
                }
            }
        }

        @JvmStatic
        fun j(glide: Glide, modules: ArrayList<*>): Registry {
            // Every decoder and encoder below shares glide's bitmap and array pools, so buffers
            // and bitmaps can be reused across loads.
            val bitmapPool = glide.bitmapPool
            val arrayPool = glide.arrayPool
            val glideContext = glide.glideContext
            val applicationContext: Context = glideContext.applicationContext
            val experiments = glideContext.experiments
            val registry = Registry()
            val byteArrayClass = ByteArray::class.java
            val defaultParser = DefaultImageHeaderParser()
            // register locks on the parser list itself. The API 27 parser is always appended after
            // the default parser.
            registry.register(defaultParser)
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                val exifParser = ExifInterfaceImageHeaderParser()
                registry.register(exifParser)
            }
            val resources: Resources = applicationContext.resources
            val imageHeaderParsers = registry.imageHeaderParsers
            // The GIF decoder gets the parser list read back from registry after registration, so
            // on API 27 and above it sees both parsers.
            val byteBufferGifDecoder =
                ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelFileDescriptorDecoder = VideoDecoder.parcel(bitmapPool)
            // The ParcelFileDescriptor bitmap decoder uses this downsampler whichever branch below
            // is taken.
            val downsampler =
                Downsampler(registry.imageHeaderParsers, resources.displayMetrics, bitmapPool, arrayPool)
            val streamBitmapDecoder: ResourceDecoder<InputStream, Bitmap>
            val byteBufferBitmapDecoder: ResourceDecoder<ByteBuffer, Bitmap>
            // The ImageDecoder decoders are chosen only from API 28 and only when
            // the EnableImageDecoderForBitmaps experiment is on. Otherwise both Bitmap decoders share the one downsampler.
            if (sdkInt >= 28 && experiments.isEnabled(GlideBuilder.EnableImageDecoderForBitmaps::class.java)) {
                streamBitmapDecoder = InputStreamBitmapImageDecoderResourceDecoder()
                byteBufferBitmapDecoder = ByteBufferBitmapImageDecoderResourceDecoder()
            } else {
                byteBufferBitmapDecoder = ByteBufferBitmapDecoder(downsampler)
                streamBitmapDecoder = StreamBitmapDecoder(downsampler, arrayPool)
            }
            // From API 28 the animated decoders are appended to the Animation bucket before the
            // GifDrawable decoders, so they come first for InputStream and ByteBuffer data.
            if (sdkInt >= 28) {
                registry.append(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    AnimatedImageDecoder.streamDecoder(imageHeaderParsers, arrayPool))
                registry.append(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    AnimatedImageDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool))
            }
            val resourceDrawableDecoder = ResourceDrawableDecoder(applicationContext)
            val bitmapEncoder = BitmapEncoder(arrayPool)
            val bitmapBytesTranscoder = BitmapBytesTranscoder()
            val gifDrawableBytesTranscoder = GifDrawableBytesTranscoder()
            val contentResolver = applicationContext.contentResolver
            // append adds after anything already registered for the same types. Within each pair
            // of data and resource classes, the order of these calls is therefore the order in
            // which Glide tries them, and moving a line changes which loader or decoder wins.
            registry.append(ByteBuffer::class.java, ByteBufferEncoder())
            registry.append(InputStream::class.java, StreamEncoder(arrayPool))
            registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // Under Robolectric the fingerprint is "robolectric". In that case this
            // ParcelFileDescriptor decoder and rewinder below are left out.
            if ("robolectric" != fingerprint) {
                // For ParcelFileDescriptor data this downsampler decoder is tried before the video
                // frame decoder appended below it. Under Robolectric only the video frame decoder
                // remains.
                registry.append(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    ParcelFileDescriptorBitmapDecoder(downsampler)
                )
            }
            registry.append(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                VideoDecoder.asset(bitmapPool)
            )
            registry.append(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                parcelFileDescriptorDecoder
            )
            // UnitModelLoader passes a Bitmap model through unchanged, so UnitBitmapDecoder can
            // hand it back as the resource.
            registry.append(Bitmap::class.java, Bitmap::class.java, UnitModelLoader.Factory.getInstance())
            registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, UnitBitmapDecoder())
            registry.append(Bitmap::class.java, bitmapEncoder)
            registry.append(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferBitmapDecoder)
            )
            registry.append(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, streamBitmapDecoder)
            )
            registry.append(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, parcelFileDescriptorDecoder)
            )
            registry.append(
                BitmapDrawable::class.java,
                BitmapDrawableEncoder(bitmapPool, bitmapEncoder)
            )
            registry.append(
                "Animation",
                InputStream::class.java,
                GifDrawable::class.java,
                StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
            )
            registry.append("Animation", ByteBuffer::class.java, GifDrawable::class.java, byteBufferGifDecoder)
            registry.append(GifDrawable::class.java, GifDrawableEncoder())
            registry.append(GifDecoder::class.java, GifDecoder::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(
                "Bitmap",
                GifDecoder::class.java,
                Bitmap::class.java,
                GifFrameResourceDecoder(bitmapPool)
            )
            // The same resourceDrawableDecoder instance backs both the Drawable route and the
            // Bitmap route for Uri data.
            registry.append("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
            registry.append(
                "legacy_append", Uri::class.java, Bitmap::class.java,
                ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool)
            )
            // Rewinders let ByteBuffer, InputStream and, outside Robolectric, ParcelFileDescriptor
            // data be reset, so the next decoder can try again when one fails. InputStreamRewinder
            // buffers through arrayPool.
            registry.register(ByteBufferRewinder.Factory())
            registry.append(File::class.java, ByteBuffer::class.java, ByteBufferFileLoader.Factory())
            registry.append(File::class.java, InputStream::class.java, FileLoader.StreamFactory())
            registry.append("legacy_append", File::class.java, File::class.java, FileDecoder())
            registry.append(
                File::class.java, ParcelFileDescriptor::class.java,
                FileLoader.FileDescriptorFactory()
            )
            registry.append(File::class.java, File::class.java, UnitModelLoader.Factory.getInstance())
            registry.register(InputStreamRewinder.Factory(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.register(ParcelFileDescriptorRewinder.Factory())
            }
            val context = applicationContext
            val resourceStreamLoader = DirectResourceLoader.inputStreamFactory(context)
            val resourceFileDescriptorLoader = DirectResourceLoader.assetFileDescriptorFactory(context)
            val resourceDrawableLoader = DirectResourceLoader.drawableFactory(context)
            // A resource id may arrive as the primitive int class or as the boxed Integer class,
            // so every Int loader is registered under both.
            val intClass = Int::class.javaPrimitiveType!!
            // The direct resource loaders are appended before the ResourceLoader factories below,
            // so they get the first attempt for the same Int source and target.
            registry.append(intClass, InputStream::class.java, resourceStreamLoader)
            registry.append(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoader)
            registry.append(intClass, AssetFileDescriptor::class.java, resourceFileDescriptorLoader)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFileDescriptorLoader)
            registry.append(intClass, Drawable::class.java, resourceDrawableLoader)
            registry.append(Int::class.javaObjectType, Drawable::class.java, resourceDrawableLoader)
            registry.append(Uri::class.java, InputStream::class.java, ResourceUriLoader.newStreamFactory(context))
            registry.append(
                Uri::class.java, AssetFileDescriptor::class.java,
                ResourceUriLoader.newAssetFileDescriptorFactory(context)
            )
            val resourceLoaderUri = ResourceLoader.UriFactory(resources)
            val resourceLoaderFileDescriptor = ResourceLoader.AssetFileDescriptorFactory(resources)
            val resourceLoaderStream = ResourceLoader.StreamFactory(resources)
            registry.append(Int::class.javaObjectType, Uri::class.java, resourceLoaderUri)
            registry.append(intClass, Uri::class.java, resourceLoaderUri)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceLoaderFileDescriptor)
            registry.append(intClass, AssetFileDescriptor::class.java, resourceLoaderFileDescriptor)
            registry.append(Int::class.javaObjectType, InputStream::class.java, resourceLoaderStream)
            registry.append(intClass, InputStream::class.java, resourceLoaderStream)
            // A String or Uri model is tried as a data URL before the general StringLoader and Uri
            // loaders that are appended after it.
            registry.append(String::class.java, InputStream::class.java, DataUrlLoader.StreamFactory())
            registry.append(Uri::class.java, InputStream::class.java, DataUrlLoader.StreamFactory())
            registry.append(String::class.java, InputStream::class.java, StringLoader.StreamFactory())
            registry.append(String::class.java, ParcelFileDescriptor::class.java, StringLoader.FileDescriptorFactory())
            registry.append(String::class.java, AssetFileDescriptor::class.java, StringLoader.AssetFileDescriptorFactory())
            registry.append(Uri::class.java, InputStream::class.java, AssetUriLoader.StreamFactory(context.assets))
            registry.append(
                Uri::class.java, AssetFileDescriptor::class.java,
                AssetUriLoader.FileDescriptorFactory(context.assets)
            )
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreImageThumbLoader.Factory(context))
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreVideoThumbLoader.Factory(context))
            // From API 29 the MediaStore Uri loaders come before the ContentResolver-based
            // UriLoader factories, so they get the first attempt at matching Uris.
            if (sdkInt >= 29) {
                registry.append(
                    Uri::class.java,
                    InputStream::class.java,
                    QMediaStoreUriLoader.InputStreamFactory(context)
                )
                registry.append(
                    Uri::class.java, ParcelFileDescriptor::class.java,
                    QMediaStoreUriLoader.FileDescriptorFactory(context)
                )
            }
            registry.append(Uri::class.java, InputStream::class.java, UriLoader.StreamFactory(contentResolver))
            registry.append(
                Uri::class.java, ParcelFileDescriptor::class.java,
                UriLoader.FileDescriptorFactory(contentResolver)
            )
            registry.append(
                Uri::class.java, AssetFileDescriptor::class.java,
                UriLoader.AssetFileDescriptorFactory(contentResolver)
            )
            registry.append(Uri::class.java, InputStream::class.java, UrlUriLoader.StreamFactory())
            registry.append(URL::class.java, InputStream::class.java, UrlLoader.StreamFactory())
            registry.append(Uri::class.java, File::class.java, MediaStoreFileLoader.Factory(context))
            // HttpGlideUrlLoader fetches GlideUrl models as InputStreams over the network.
            registry.append(GlideUrl::class.java, InputStream::class.java, HttpGlideUrlLoader.Factory())
            registry.append(byteArrayClass, ByteBuffer::class.java, ByteArrayLoader.ByteBufferFactory())
            registry.append(byteArrayClass, InputStream::class.java, ByteArrayLoader.StreamFactory())
            registry.append(Uri::class.java, Uri::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(Drawable::class.java, Drawable::class.java, UnitModelLoader.Factory.getInstance())
            registry.append("legacy_append", Drawable::class.java, Drawable::class.java, UnitDrawableDecoder())
            // register here adds transcoders, which convert a decoded resource into another class.
            // DrawableBytesTranscoder reuses the Bitmap and GIF byte transcoders built above.
            registry.register(Bitmap::class.java, BitmapDrawable::class.java, BitmapDrawableTranscoder(resources))
            registry.register(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.register(
                Drawable::class.java,
                byteArrayClass,
                DrawableBytesTranscoder(
                    bitmapPool,
                    bitmapBytesTranscoder,
                    gifDrawableBytesTranscoder
                )
            )
            registry.register(GifDrawable::class.java, byteArrayClass, gifDrawableBytesTranscoder)
            val byteBufferFrameDecoder = VideoDecoder.byteBuffer(bitmapPool)
            // This ByteBuffer video frame decoder is appended after the image decoders registered
            // earlier for ByteBuffer data, so it is tried after them.
            registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferFrameDecoder)
            registry.append(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferFrameDecoder)
            )
            // The modules list must be empty. If it holds any element, the throwable that f builds
            // from its iterator is thrown and no registry is returned.
            val iterator = modules.iterator()
            if (iterator.hasNext()) {
                throw com.mbridge.msdk.video.bt.component.e.f(iterator)
            }
            return registry
        }

        @JvmStatic
        fun k(dp: Int): Int {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is multiplied by the system display
            // density, and toInt truncates: 10 dp at density 2.625 gives 26.25 and returns 26. The
            // metrics come from Resources.getSystem rather than from any particular context.
            return TypedValue.applyDimension(1, dp.toFloat(), Resources.getSystem().displayMetrics)
                .toInt()
        }

        @JvmStatic
        fun l(
            view: View,
            parentNode: io.sentry.android.replay.viewhierarchy.f?,
            options: r6_2
        ): io.sentry.android.replay.viewhierarchy.f {
            // isVisibleToUser supplies both whether the view counts as visible and its visible
            // rectangle, and every node built below carries that rectangle. A view that is not
            // visible is never masked, whatever its tags say.
            val visibility = ViewVisibility.isVisibleToUser(view)
            val isVisible = visibility.first as Boolean
            val visibleRect = visibility.second as Rect?
            // Tags take precedence over the configured unmask and mask class lists.
            var shouldMask = false
            if (isVisible) {
                val tag = view.tag as? String
                // String tags are compared in lowercase, so "Sentry-Unmask" also matches. An
                // unmask tag, or "unmask" under sentry_privacy, wins over any mask tag and over
                // both class lists.
                if (tag == null || !tag.lowercase().contains("sentry-unmask")) {
                    val sentryPrivacy = io.sentry.android.replay.R.id.sentry_privacy
                    if (view.getTag(sentryPrivacy) != "unmask") {
                        val maskTag = view.tag as? String
                        if ((maskTag != null && maskTag.lowercase().contains("sentry-mask"))
                            || view.getTag(sentryPrivacy) == "mask"
                        ) {
                            shouldMask = true
                        } else {
                            // The class walk starts at the view's own class and climbs the
                            // superclasses up to Object, so a class named in the unmask list also
                            // unmasks all of its subclasses. A match there stops the mask list
                            // from being checked at all.
                            var unmaskClass: Class<*>? = view.javaClass
                            val unmaskClasses = options.sessionReplay.d
                            var unmasked = false
                            while (unmaskClass != null) {
                                if (unmaskClasses.contains(unmaskClass.name)) {
                                    unmasked = true
                                    break
                                }
                                unmaskClass = unmaskClass.superclass
                            }
                            if (!unmasked) {
                                // Reached only when no unmask class matched; a view whose class or
                                // any superclass is named in the mask list is masked.
                                var maskClass: Class<*>? = view.javaClass
                                val maskClasses = options.sessionReplay.c
                                while (maskClass != null) {
                                    if (maskClasses.contains(maskClass.name)) {
                                        shouldMask = true
                                        break
                                    }
                                    maskClass = maskClass.superclass
                                }
                            }
                        }
                    }
                }
            }
            if (view is TextView) {
                val layout = view.layout
                val textLayout = if (layout != null) LayoutWrapper(layout, 14) else null
                // OR-ing in 0xff000000 forces the alpha byte to full, so a transparent text color
                // is recorded as the same RGB at full opacity.
                val textColor = view.currentTextColor or 0xff000000.toInt()
                val totalPaddingLeft = view.totalPaddingLeft
                // If reading totalPaddingTop throws NullPointerException, extendedPaddingTop is
                // used in its place.
                val totalPaddingTop = try {
                    view.totalPaddingTop
                } catch (error: NullPointerException) {
                    view.extendedPaddingTop
                }
                view.x
                view.y
                val width = view.width
                val height = view.height
                // Elevation accumulates down the tree: the view's own elevation plus c of the
                // parent node, or 0 for a root. The ImageView and plain View nodes below use the
                // same sum.
                val parentElevation = if (parentNode != null) parentNode.c else 0.0f
                val elevation = view.elevation + parentElevation
                return io.sentry.android.replay.viewhierarchy.e(
                    textLayout, textColor, totalPaddingLeft, totalPaddingTop, width,
                    height, elevation, parentNode, shouldMask, visibleRect
                )
            }
            if (view is ImageView) {
                view.x
                view.y
                val width = view.width
                val height = view.height
                val parentElevation = if (parentNode != null) parentNode.c else 0.0f
                val elevation = view.elevation + parentElevation
                // Only drawables that may show real image content are masked.
                val maskImage = if (shouldMask) {
                    val drawable = view.drawable
                    if (drawable != null) {
                        if (drawable is InsetDrawable || drawable is ColorDrawable
                            || drawable is VectorDrawable || drawable is GradientDrawable
                        ) {
                            false
                        } else if (drawable is BitmapDrawable) {
                            // A BitmapDrawable is masked only when its bitmap is present, not
                            // recycled and larger than 10 pixels on both sides, so a 10x200 bitmap
                            // stays unmasked while an 11x11 one is masked. Inset, color, vector
                            // and gradient drawables are never masked, and any other drawable type
                            // is.
                            val bitmap = drawable.bitmap
                            !(bitmap == null || bitmap.isRecycled || bitmap.height <= 10
                                    || bitmap.width <= 10)
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                return io.sentry.android.replay.viewhierarchy.d(
                    width, height, elevation, parentNode, maskImage, visibleRect
                )
            }
            view.x
            view.y
            val width = view.width
            val height = view.height
            val parentElevation = if (parentNode != null) parentNode.c else 0.0f
            val elevation = view.elevation + parentElevation
            // Any other view keeps the shouldMask decision unchanged.
            return io.sentry.android.replay.viewhierarchy.c(
                width, height, elevation, parentNode, shouldMask, visibleRect
            )
        }

        @JvmStatic
        fun m(context: Context, name: String): File {
            // The file name is name.hashCode() in decimal, which may be negative, such as -1234,
            // and different names with equal hash codes share one file. The pictures directory is
            // neither created nor checked here.
            val filesDir = context.filesDir
            val hashCode = name.hashCode()
            return File("$filesDir/pictures/$hashCode")
        }

        @JvmStatic
        fun n(serializer: KSerializer<*>): KSerializer<*> {
            // An already nullable serializer is returned as it is, so the nullable wrapper is
            // never applied twice.
            if (serializer.descriptor.isNullable) {
                return serializer
            }
            @Suppress("UNCHECKED_CAST") return (serializer as KSerializer<Any>).nullable
        }

        /** Whether [response] to [request] may be stored in a cache. */
        @JvmStatic
        fun o(response: Response, request: Request): Boolean {
            // Status codes in the first two branches are cacheable on their own. 302 and 307 are
            // cacheable only when the response states a lifetime through an Expires header, a
            // max-age, or public or private, where a maxAgeSeconds of -1 means no max-age was
            // given. Every other code returns false. Example: a bare 302 gives false, while a 302
            // with max-age=60 goes on to the no-store check.
            when (response.code) {
                200, 410, 414, 501, 203, 204 -> {}
                300, 301, 308, 404, 405 -> {}
                302, 307 -> {
                    val expires = response.headers.get("Expires")
                    if (expires == null && response.cacheControl.maxAgeSeconds == -1
                        && !response.cacheControl.isPublic && !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // A no-store directive on either the response or the request forbids storing, even for
            // a 200.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        // The block does not run until hasNext or next is first called on the iterator, and each
        // call runs it only up to the next yield. The unchecked cast requires function to be a
        // compiled suspend lambda with a SequenceScope receiver.
        @JvmStatic
        fun p(function: Function2<Any?, Any?, Any?>): Iterator<Any?> {
            // The iterator is both the receiver and the completion of the coroutine it steps.
            @Suppress("UNCHECKED_CAST") return iterator(function as suspend SequenceScope<Any?>.() -> Unit)
        }

        @JvmStatic
        fun q(view: ImageView, uri: Uri, callback: ImageLoadCallback) {
            val context = view.context
            // A load starts only when h.w returns true. Otherwise callback.onError is called at
            // once and the view is left as it is.
            if (h.w(context, uri)) {
                val requestBuilder = Glide.with(view.context).`as`(Drawable::class.java)
                var request = requestBuilder.load(uri)
                // For android.resource Uris the request takes the view context's theme, so themed
                // attributes in the drawable resolve as they would in the view. An
                // AndroidResourceSignature obtained from that context becomes part of the cache
                // key.
                if ("android.resource" == uri.scheme) {
                    val builderContext = view.context
                    val themed = request.theme(builderContext.theme)
                    request = themed.signature(AndroidResourceSignature.obtain(builderContext))
                }
                // The placeholder shows until the load finishes, and ImageRequestListener passes
                // the outcome on to callback. into(view) replaces any earlier request on the same
                // view.
                request
                    .placeholder(R.drawable.placeholder_load)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .applyDefaults()
                    .listener(ImageRequestListener(callback))
                    .into(view)
                return
            }
            FileNotFoundException()
            callback.onError()
        }

        @JvmStatic
        fun r(
            view: ImageView,
            file: File,
            placeholder: Int?,
            loadCallback: ImageLoadCallback?
        ) {
            // A missing file starts no load and leaves the view as it is, and the error is
            // reported only when loadCallback is non-null. A null placeholder is passed on as -1.
            if (file.exists()) {
                Glide.with(view.context)
                    .`as`(Drawable::class.java).load(file).placeholder(placeholder ?: -1)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .applyDefaults()
                    .listener(ImageRequestListener(loadCallback))
                    .into(view)
                return
            }
            if (loadCallback != null) {
                FileNotFoundException()
                loadCallback.onError()
            }
        }

        @JvmStatic
        fun s(
            imagePreview: ImageView,
            media: LocalMediaResource,
            placeholder: Int?,
            onStateChange: MultiCallbackAdapter?
        ) {
            // The placeholder is set synchronously before the task is launched, so it shows while
            // the task runs.
            if (placeholder != null) {
                imagePreview.setImageResource(placeholder)
            }
            // Each call creates a new scope on AppDispatchers.dispatcher. The same listener object
            // is registered on the view and also handed to ImageFlowTask.
            val viewScope = CoroutineLauncher.createScope(AppDispatchers.dispatcher)
            val listener = com.appodeal.ads.utils.j(viewScope, 4)
            imagePreview.addOnAttachStateChangeListener(listener)
            CoroutineLauncher.launch(
                viewScope, null, null, ImageFlowTask(
                    imagePreview, listener, null,
                    imagePreview, media, onStateChange
                ), 3
            )
        }

        // Unlike q and r, no disk cache strategy or defaults are applied, and a null url is passed
        // on to load.
        @JvmStatic
        fun t(view: ImageView, url: String?, loadCallback: ImageLoadCallback?) =
            Glide.with(view.context)
                .`as`(Drawable::class.java)
                .load(url)
                .placeholder(R.drawable.placeholder_load)
                .listener(ImageRequestListener(loadCallback))
                .into(view)

        /** Parses a query string; no more than 1000 parameters are read. */
        @JvmStatic
        fun u(query: String): Parameters {
            // An empty query returns Parameters.Empty without creating a builder.
            if (query.length - 1 < 0) {
                return Parameters.Empty
            }
            val builder = ParametersBuilder(7)
            val lastIndex = query.length - 1
            var count = 0
            // separator holds the index of the first '=' in the current segment, or -1 while none
            // has been seen, and start marks where that segment begins.
            var separator = -1
            var start = 0
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    // count is the number of '&' separators already handled. Once it reaches 1000
                    // the scan stops, and the check below also skips the trailing segment, so at
                    // most 1000 parameters are read and the rest of the query is ignored.
                    if (count == 1000) {
                        break
                    }
                    val ch = query[index]
                    if (ch != '&') {
                        // Later '=' signs in the same segment stay part of the value.
                        if (ch == '=' && separator == -1) {
                            separator = index
                        }
                    } else {
                        // Each '&' closes the segment that runs from start up to it: for "a=1&b",
                        // this call hands "a=1" to d and leaves "b" for the final call.
                        d(builder, query, start, separator, index)
                        start = index + 1
                        count++
                        separator = -1
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            // The last segment runs to the end of the query. After a trailing '&' that segment is
            // empty, and d ignores it as blank.
            if (count != 1000) {
                d(builder, query, start, separator, query.length)
            }
            return builder.build()
        }

        @JvmStatic
        fun v(version: String?): SemanticVersion? {
            // A null or empty string returns null without any parsing.
            if (version != null && version.length != 0) {
                // A part that is not an integer, such as the x in "1.x" or the empty middle part
                // of "1..2", throws inside the try and ends in null.
                try {
                    // split drops trailing empty parts, so "1.2." reads like "1.2" and gives
                    // 1.2.0, while a lone "." leaves no parts and returns null.
                    val parts = version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (parts.size != 0) {
                        var major = 0
                        var minor = 0
                        var patch = 0
                        for (index in parts.indices) {
                            when (index) {
                                0 -> major = parts[0].toInt()
                                1 -> minor = parts[1].toInt()
                                2 -> patch = parts[2].toInt()
                                else -> patch = patch * 100 + parts[index].toInt()
                            }
                        }
                        return SemanticVersion(major, minor, patch)
                    }
                } catch (t: Throwable) {
                    // A malformed version yields null.
                }
            }
            return null
        }

        @JvmStatic
        fun w(runnable: Runnable) {
            // A delay of 0 still queues runnable on the main looper. It therefore runs later on
            // the main thread, after the current message finishes, even when w is called from that
            // thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        @JvmStatic
        fun y(source: e, key: String?): Any? {
            // A null key returns null without calling x.
            if (key != null) {
                val value = source.x(key)
                if (value != null) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun z(code: PageErrorCode): ServerErrorKind? {
            // The mapping follows the declaration order of PageErrorCode by ordinal, so reordering
            // or inserting its constants changes the result without any error. An ordinal above 10
            // calls h0_2.p and returns null.
            return when (code.ordinal) {
                0 -> ServerErrorKind.UNKNOWN_ERROR
                1 -> ServerErrorKind.INVALID_URL_ERROR
                2 -> ServerErrorKind.NEED_LOGIN_ERROR
                3 -> ServerErrorKind.PRIVATE_BOARD_ERROR
                4 -> ServerErrorKind.BOARD_NOT_SUPPORTED_ERROR
                5 -> ServerErrorKind.NOT_FOUND_ERROR
                6 -> ServerErrorKind.NO_MEDIA_ERROR
                7 -> ServerErrorKind.NO_DATA_ERROR
                8 -> ServerErrorKind.SERVER_ERROR
                9 -> ServerErrorKind.CAPTCHA_ERROR
                10 -> ServerErrorKind.TOO_MANY_REQUESTS_ERROR
                else -> {
                    io.sentry.android.core.h0_2.p()
                    null
                }
            }
        }
    }
}
