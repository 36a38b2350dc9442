/*
 * Gathers independent helpers: reflective Glide module loading, view-tree checks, coroutine and
 * channel construction, protobuf-to-analytics config conversion, ad WebView JavaScript calls, HTTP
 * body reading, Content-Type parsing, TLS handshake extraction, Sentry field reading and argument
 * validation. Most functions stand alone, but a few chain together. instantiateGlideModule funnels
 * reflective failures through throwGlideModuleError, and toMonitorConfig converts filters
 * recursively through toFilterExpression. fireNativeEvent escapes arguments with escapeJsString,
 * and rejectIfAnyEmpty reports through fireInternalError. readSource picks its charset with
 * parseContentType. No state is shared between calls except the static ConsentActivity members
 * that finishConsentActivity resets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CoreHelpers")

package app.helpers

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import channels.ChannelDefaults
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import charsets.PrivacyLog
import com.bumptech.glide.module.GlideModule
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.form.ConsentActivity
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.download4.DownloadPostErrorItems
import app.download4.MessageErrorType
import io.ktor.http.ContentType
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeaderValue
import intrinsics.LambdaContinuation
import intrinsics.RestrictedLambdaContinuation
import intrinsics.RestrictedWrapperContinuation
import intrinsics.WrapperContinuation
import io.bidmachine.analytics.Filter
import io.bidmachine.analytics.MonitorConfig
import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.protobuf.sdk.Monitor
import io.bidmachine.protobuf.sdk.Reader
import io.ktor.http.BadContentTypeFormatException
import io.ktor.utils.io.ByteReadChannel
import io.sentry.ILogger
import io.sentry.k3_2
import io.sentry.protocol.c0_2
import io.sentry.w4
import io.ktor.utils.io.core.Input
import app.media3.Dimensions
import app.media3.NetworkMediaResource
import parsing.FlowBuildersKt
import app.post.Post
import kotlin.text.MatcherMatchResult
import io.ktor.client.request.HttpRequestBuilder
import response.HttpResponseWrapper
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaResourcesInfo
import java.io.Closeable
import app.dispatch2.Logger2
import app.dispatch2.ThrowingHelper
import io.ktor.client.plugins.HttpTimeout
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import typeinfo.TypeInfo
import util.ImmutableLists
import ads.mraid.AdWebView
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.Objects
import java.util.regex.Matcher
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jsoup.helper.ValidationException

/**
 * Turns a class name into a GlideModule instance through its public or private no-argument
 * constructor. A missing class becomes IllegalArgumentException. Each reflective construction
 * failure is rethrown as RuntimeException by throwGlideModuleError, with the original as cause.
 */
internal fun instantiateGlideModule(className: String): GlideModule {
  val clazz =
    try {
      Class.forName(className)
    } catch (e: ClassNotFoundException) {
      throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
  val module =
    try {
      clazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
      throwGlideModuleError(clazz, e)
    } catch (e: IllegalAccessException) {
      throwGlideModuleError(clazz, e)
    } catch (e: NoSuchMethodException) {
      throwGlideModuleError(clazz, e)
    } catch (e: InvocationTargetException) {
      throwGlideModuleError(clazz, e)
    }
  // The type check comes after construction, so a class that builds fine but is not a GlideModule
  // still fails, here with the created object's text in the message.
  if (module !is GlideModule) {
    throw RuntimeException("Expected instanceof GlideModule, but found: $module")
  }
  return module
}

/**
 * Nothing happens for a null view or for a parent that is not a ViewGroup, such as a detached view
 * with no parent.
 */
internal fun removeViewFromParent(view: View?) {
  if (view == null) return
  if (view.parent is ViewGroup) (view.parent as ViewGroup).removeView(view)
}

/**
 * The Nothing return type lets each catch branch in instantiateGlideModule sit inside the try
 * expression without producing a value.
 */
internal fun throwGlideModuleError(
  clazz: Class<*>,
  e: ReflectiveOperationException,
): Nothing {
  throw RuntimeException(
    "Unable to instantiate GlideModule implementation for $clazz",
    e,
  )
}

/**
 * The list must hold at least one post, since an empty list still takes the single branch and
 * first() throws NoSuchElementException. One post whose info says 5 media with 3 downloaded has 2
 * missing, which gives MANY_ERRORS. With 4 downloaded, 1 is missing, which gives ONE_ERROR, as
 * does a post with no info. Two or more posts always give MANY_ERRORS.
 */
internal fun List<Post>.summarizeErrors(): DownloadPostErrorItems {
  val singleError = size <= 1
  val type =
    when {
      singleError -> {
        val post = first().downloadPostInfo
        if (post != null && post.countMedia - post.countDownloadedMedia > 1) {
          MessageErrorType.MANY_ERRORS
        } else {
          MessageErrorType.ONE_ERROR
        }
      }

      else -> {
        MessageErrorType.MANY_ERRORS
      }
    }
  // Posts without info or without an id are skipped, so the id list can be shorter than the post
  // list.
  val ids = mapNotNullTo(ArrayList<Any?>()) { it.downloadPostInfo?.id }
  return DownloadPostErrorItems(type, ids)
}

/**
 * This and the next mapping are inverses that keep order and size, copying url, format, width and
 * height field by field.
 */
@JvmName("mediaResourcesInfoFromEntries")
internal fun List<NetworkMediaResource>.toMediaResourcesInfo(): ArrayList<MediaResourcesInfo> =
  mapTo(ArrayList(size)) { entry ->
    MediaResourcesInfo(entry.url, entry.format, entry.dimensions.width, entry.dimensions.height)
  }

@JvmName("mediaResourceEntriesFromInfo")
internal fun List<MediaResourcesInfo>.toMediaResourceEntries():
    ArrayList<NetworkMediaResource> =
  mapTo(ArrayList(size)) { info ->
    NetworkMediaResource(info.url, info.format, Dimensions(info.width, info.height))
  }

// Invokes the block with its completion wrapped into a continuation that matches the context.
@Suppress("UNCHECKED_CAST")
fun <R, T> invokeWithWrappedContinuation(
  block: suspend R.() -> T,
  receiver: R,
  completion: Continuation<T>,
): Any? {
  val context = completion.context
  val wrapped =
    if (context === EmptyCoroutineContext) {
      RestrictedWrapperContinuation(completion)
    } else {
      WrapperContinuation(context, completion)
    }
  // The suspend lambda is called as a plain two-argument function with the continuation last. The
  // result is either the value or the coroutine suspension marker, which is why the return type is
  // Any?.
  return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
}

/**
 * Capacity uses the kotlinx channel constants: -2 buffered, -1 conflated, 0 rendezvous and
 * Int.MAX_VALUE unlimited. Any other value is a plain buffer size, so capacity 5 with DROP_OLDEST
 * yields ConflatedBufferedChannel(5, DROP_OLDEST). A buffered or rendezvous request with a
 * dropping policy becomes a one-slot conflated channel using that policy.
 */
fun <E> createChannel(
  capacity: Int = 0,
  onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): BufferedChannel<E>? =
  when (capacity) {
    // buffered
    -2 -> when (onBufferOverflow) {
      BufferOverflow.SUSPEND -> BufferedChannel<E>(ChannelDefaults.defaultCapacity)
      else -> ConflatedBufferedChannel<E>(1, onBufferOverflow)
    }
    // conflated: one element buffered, only the latest one is kept
    -1 -> when (onBufferOverflow) {
      BufferOverflow.SUSPEND -> ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST)
      else -> {
        // If this helper returns instead of throwing, the caller gets null.
        ThrowingHelper.throwIllegalArgumentMessage(
          "CONFLATED capacity cannot be used with non-default onBufferOverflow",
        )
        null
      }
    }
    // rendezvous
    0 -> when (onBufferOverflow) {
      BufferOverflow.SUSPEND -> BufferedChannel<E>(0)
      else -> ConflatedBufferedChannel<E>(1, onBufferOverflow)
    }
    // unlimited
    Int.MAX_VALUE -> BufferedChannel<E>(Int.MAX_VALUE)
    else -> when (onBufferOverflow) {
      BufferOverflow.SUSPEND -> BufferedChannel<E>(capacity)
      else -> ConflatedBufferedChannel<E>(capacity, onBufferOverflow)
    }
  }

/**
 * Converts recursively, and any child that fails to convert makes the whole expression null rather
 * than dropping just that child. An ALL or ANY case whose message field is absent also gives null,
 * as does any other node case.
 */
internal fun Monitor.FilterExpression.toFilterExpression(): Filter.Expression? {
  return when (nodeCase) {
    Monitor.FilterExpression.NodeCase.ALL -> {
      when {
        hasAll() -> {
          (0 until all.itemsCount)
            .map { all.getItems(it).toFilterExpression() ?: return null }
            .let { Filter.Expression.AllOf(it) }
        }
        else -> null
      }
    }
    Monitor.FilterExpression.NodeCase.ANY -> {
      when {
        hasAny() -> {
          (0 until any.itemsCount)
            .map { any.getItems(it).toFilterExpression() ?: return null }
            .let { Filter.Expression.AnyOf(it) }
        }
        else -> null
      }
    }
    Monitor.FilterExpression.NodeCase.RULE -> {
      when {
        hasRule() -> {
          // An empty path is rejected, as are unknown operators.
          if (rule.pathCount == 0) return null
          val path = rule.pathList.toList().takeIf { it.isNotEmpty() } ?: return null
          val op = when (rule.op) {
            Monitor.Operator.IN -> Filter.Operator.IN
            Monitor.Operator.NOT_IN -> Filter.Operator.NOT_IN
            Monitor.Operator.EQ -> Filter.Operator.EQ
            Monitor.Operator.NEQ -> Filter.Operator.NEQ
            Monitor.Operator.EXISTS -> Filter.Operator.EXISTS
            Monitor.Operator.NOT_EXISTS -> Filter.Operator.NOT_EXISTS
            Monitor.Operator.GREATER_THAN -> Filter.Operator.GT
            Monitor.Operator.GREATER_THAN_OR_EQUAL -> Filter.Operator.GTE
            Monitor.Operator.LESS_THAN -> Filter.Operator.LT
            Monitor.Operator.LESS_THAN_OR_EQUAL -> Filter.Operator.LTE
            else -> return null
          }
          // Any missing-behavior value other than PASS, including unset or unknown ones, becomes
          // FAIL.
          val missing = when (rule.missing) {
            Monitor.MissingBehavior.PASS -> Filter.MissingBehavior.PASS
            else -> Filter.MissingBehavior.FAIL
          }
          val values = rule.valuesList
          // EXISTS and NOT_EXISTS convert only when no values are given. Every other operator
          // needs at least one value, and each value must be one of the four known kinds, else the
          // rule is null.
          when (op) {
            Filter.Operator.EXISTS,
            Filter.Operator.NOT_EXISTS,
            -> values.isEmpty()
              .takeIf { it }
              ?.let { Filter.Expression.Rule(path, op, emptyList(), missing) }
            else -> values
              .takeIf { it.isNotEmpty() }
              ?.map {
                when (it.kindCase) {
                  Monitor.Value.KindCase.STRING_VALUE -> Filter.Value.StringValue(it.stringValue)
                  Monitor.Value.KindCase.BOOL_VALUE -> Filter.Value.BoolValue(it.boolValue)
                  // The integer kind is kept as a long value.
                  Monitor.Value.KindCase.INT_VALUE -> Filter.Value.LongValue(it.intValue)
                  Monitor.Value.KindCase.DOUBLE_VALUE -> Filter.Value.DoubleValue(it.doubleValue)
                  else -> return null
                }
              }?.let { Filter.Expression.Rule(path, op, it, missing) }
          }
        }
        else -> null
      }
    }
    else -> null
  }
}

internal fun Monitor.Configuration.toMonitorConfig(): MonitorConfig {
  // shouldReport is false when absent, and the filter is null unless both the filter and its
  // expression are present and convert.
  val shouldReport = if (hasShouldReport()) shouldReport.value else false
  val filterExpression =
    if (hasFilter()) filter.takeIf { it.hasExpr() }?.expr?.toFilterExpression() else null
  val filter = filterExpression?.let { Filter(it) }
  // An impression extension takes precedence; a generic extension is read only when there is none.
  val extensions = when {
    hasImpExtension() -> impExtension.run {
      MonitorConfig.ImpConfigExtension(
        iaaQuery.takeIf { hasIaaQuery() }?.value,
        if (hasTtlSeconds()) {
          impExtension.ttlSeconds.value.toDuration(DurationUnit.SECONDS)
        } else {
          // The default lifetime is 90 days, which is 90 × 86,400 = 7,776,000 seconds, expressed
          // as a seconds-based duration.
          90.toDuration(DurationUnit.DAYS)
            .toLong(DurationUnit.SECONDS)
            .toDuration(DurationUnit.SECONDS)
        },
      )
    }
    hasGenExtension() -> MonitorConfig.GenericConfigExtension(
      genExtension.config.takeIf { genExtension.hasConfig() }?.value,
    )
    else -> null
  }
  // A null name or url value makes requireNonNull throw NullPointerException. batchSize and
  // interval are passed without checks.
  return MonitorConfig(
    Objects.requireNonNull(name.value),
    Objects.requireNonNull(url.value),
    batchSize.value,
    interval.value,
    shouldReport,
    filter,
    extensions,
  )
}

/**
 * uniqueOnly defaults to true when absent, unlike the monitor's shouldReport, which defaults to
 * false.
 */
internal fun Reader.Configuration.toReaderConfig(): ReaderConfig {
  return ReaderConfig(
    name.value,
    url.value,
    updateInterval.value,
    if (hasUniqueOnly()) uniqueOnly.value else true,
    rulesList.mapNotNull { rule ->
      when {
        rule.hasGeneralRule() -> rule.generalRule.run {
          ReaderConfig.Rule.GeneralRule(
            Objects.requireNonNull(tag.value),
            Objects.requireNonNull(path.value),
          )
        }
        rule.hasPurRule() -> rule.purRule.run {
          ReaderConfig.Rule.PurRule(
            Objects.requireNonNull(tag.value),
            Objects.requireNonNull(path.value),
            takeIf { it.hasQuery() }?.query?.value,
            if (hasShouldReport()) shouldReport.value else true,
          )
        }
        else -> null
      }
    },
  )
}

/**
 * The mapping is exhaustive over five cases, and Rewarded is the only one whose name differs from
 * its case, reported as REWARDED_VIDEO.
 */
fun AdType.getName(): String =
  when (this) {
    AdType.Banner -> "BANNER"
    AdType.Mrec -> "MREC"
    AdType.Interstitial -> "INTERSTITIAL"
    AdType.Rewarded -> "REWARDED_VIDEO"
    AdType.Native -> "NATIVE"
  }

/**
 * Only the request timeout is set on the new capability config; the other timeouts keep that
 * config's defaults.
 */
internal fun HttpRequestBuilder.sendTimeoutMessage(timeout: Long) {
  val config = HttpTimeout.HttpTimeoutCapabilityConfiguration()
  config.requestTimeoutMillis = timeout
  setCapability(HttpTimeout, config)
}

/**
 * The referenced activity is finished before its reference is cleared. The listener's
 * onConsentFormDismissed receives the error, which may be null, before the listener is dropped and
 * the flag is reset to false.
 */
internal fun finishConsentActivity(error: ConsentManagerError?) {
  ConsentActivity.c?.get()?.finishAndRemoveTask()
  ConsentActivity.c?.clear()
  ConsentActivity.c = null
  ConsentActivity.b?.clear()
  ConsentActivity.b = null
  ConsentActivity.d?.onConsentFormDismissed(error)
  ConsentActivity.d = null
  ConsentActivity.e.set(false)
}

/**
 * A null view or a view without a controller does nothing; otherwise a fixed error event is sent
 * to the page script.
 */
internal fun AdWebView?.fireInternalError() {
  val controller = this?.controller
  controller?.evaluateJs("nativeStorage.fireErrorEvent('internal error');")
}

internal fun AdWebView?.fireNativeEvent(
  nativeMethod: String,
  clientId: String,
  customData: String,
) {
  val controller = this?.controller
  // clientId and customData are escaped and then wrapped in double quotes. nativeMethod is placed
  // into the script as given.
  controller?.evaluateJs(
    "nativeStorage.$nativeMethod(\"${escapeJsString(clientId)}\", \"${escapeJsString(customData)}\");",
  )
}

private fun escapeJsString(value: String): String {
  val builder = StringBuilder(value.length)
  for (ch in value) {
    if (ch in 'a'..'z' || ch in 'A'..'Z' || ch in '0'..'9' || ch == ' ' || ch == '_' ||
      ch == '.' || ch == ',' || ch == ':' || ch == '-'
    ) {
      builder.append(ch)
    } else {
      builder.append("\\u").append(String.format("%04x", ch.code))
    }
  }
  return builder.toString()
}

/**
 * Returns true when the call must be rejected, reporting an internal error first. That happens for
 * a missing, destroyed or context-less view, or at the first null-or-empty source. With no sources
 * and a usable view it returns false.
 */
internal fun AdWebView?.rejectIfAnyEmpty(vararg sources: String): Boolean {
  if (this == null || destroyed || context == null) {
    fireInternalError()
    return true
  }
  for (source in sources) {
    if (TextUtils.isEmpty(source)) {
      fireInternalError()
      return true
    }
  }
  return false
}

/**
 * find(index) resets the matcher and searches from index. A match is wrapped together with the
 * input, and no match gives null.
 */
internal fun Matcher.findMatchAt(index: Int, input: CharSequence): MatcherMatchResult? {
  if (!find(index)) {
    return null
  }
  return MatcherMatchResult(this, input)
}

/**
 * Walks up the parent chain recursively until it meets the target or a non-ViewGroup parent. A
 * view is not its own descendant.
 */
internal fun View.isDescendantOf(parent: ViewGroup): Boolean {
  val parentObject = this.parent
  return when {
    parentObject is ViewGroup -> parentObject == parent || parentObject.isDescendantOf(parent)
    else -> false
  }
}

/**
 * If building the reflective type throws, the TypeInfo carries only the class, with a null reified
 * type.
 */
internal suspend fun HttpResponseWrapper.readByteChannel(): ByteReadChannel =
  call().receiveBody(
    TypeInfo(
      ByteReadChannel::class,
      try {
        typeOf<ByteReadChannel>()
      } catch (e: Throwable) {
        null
      },
    ),
  ) as ByteReadChannel

// Decodes the body with the charset of the Content-Type header, or the given one if it has none.
internal suspend fun HttpResponseWrapper.readSource(charset: Charset): String {
  // A missing header falls back to the given charset, but a malformed header makes
  // parseContentType throw, and that exception propagates from here.
  val contentType = headers.get("Content-Type")?.let { parseContentType(it) }
  val responseCharset = contentType?.let { PrivacyLog.charsetOf(it) }
  val decoder = (responseCharset ?: charset).newDecoder()
  val source = call().receiveBody(
    TypeInfo(
      Input::class,
      try {
        typeOf<Input>()
      } catch (e: Throwable) {
        null
      },
    ),
  ) as Input
  return FlowBuildersKt.decode(decoder, source)
}

/**
 * Only IOException is swallowed; other exceptions still propagate, and a null receiver does
 * nothing.
 */
internal fun Closeable?.closeQuietly() {
  try {
    this?.close()
  } catch (ignored: IOException) {
  }
}

/**
 * A block that is a BaseContinuationImpl builds its own continuation through create. Other blocks
 * are wrapped in the restricted lambda continuation when the completion's context is empty, and in
 * the context-carrying one otherwise.
 */
@Suppress("UNCHECKED_CAST")
internal fun createCoroutine(
  receiver: Continuation<Any?>,
  completion: Continuation<Any?>,
  block: suspend Continuation<Any?>.() -> Any?,
): Continuation<*> =
  when (block) {
    is BaseContinuationImpl -> block.create(receiver, completion)
    else -> {
      val context = completion.context
      if (context === EmptyCoroutineContext) {
        RestrictedLambdaContinuation(completion, receiver, block)
      } else {
        LambdaContinuation(
          completion,
          context,
          block,
          receiver,
        )
      }
    }
  }

/**
 * Reads the value of one known JSON field from the reader into the receiver and returns true. Any
 * other field name returns false, so the caller can handle or skip it. Object fields are read
 * through the reader with a per-field deserializer and cast to their expected type, so a
 * mismatched type throws ClassCastException.
 */
@Suppress("CyclomaticComplexMethod")
internal fun w4.applySentryField(fieldName: String, reader: k3_2, logger: ILogger): Boolean {
  when (fieldName) {
    "contexts" -> {
      val deserializedContext =
        io.sentry.clientreport.b_2.c(reader, logger)
      c.l(deserializedContext)
      return true
    }

    "tags" -> {
      this.f = io.sentry.util.b_2.a(reader.f0() as Map<String?, String?>?)
      return true
    }

    "request" -> {
      this.e_3 = reader.y(logger, io.sentry.clientreport.b_2(19)) as io.sentry.protocol.p_2?
      return true
    }

    "sdk" -> {
      this.d = reader.y(logger, io.sentry.clientreport.b_2(21)) as io.sentry.protocol.t_2?
      return true
    }

    "platform" -> {
      this.i = reader.C()
      return true
    }

    "release" -> {
      this.g = reader.C()
      return true
    }

    "dist" -> {
      this.m = reader.C()
      return true
    }

    "environment" -> {
      this.h = reader.C()
      return true
    }

    "debug_meta" -> {
      this.o = reader.y(logger, io.sentry.clientreport.b_2(8)) as io.sentry.protocol.d?
      return true
    }

    "extra" -> {
      this.p = io.sentry.util.b_2.a(reader.f0() as Map<String?, Any?>?)
      return true
    }

    "breadcrumbs" -> {
      this.n = reader.F(logger, io.sentry.f(0))
      return true
    }

    "user" -> {
      this.j = reader.y(logger, c0_2(1)) as io.sentry.protocol.h0_2?
      return true
    }

    "server_name" -> {
      this.l_3 = reader.C()
      return true
    }

    "event_id" -> {
      this.b = reader.y(logger, io.sentry.clientreport.b_2(23)) as io.sentry.protocol.v_2?
      return true
    }
  }

  return false
}

/**
 * Builds a handshake snapshot from a finished SSL session. The cipher suite and protocol are
 * checked first, and null or NONE values go to the throwing helpers, with null returned if those
 * helpers return.
 */
internal fun extractTlsInfo(session: SSLSession): Handshake? {
  val cipherSuite = session.cipherSuite
  if (cipherSuite == null) {
    Logger2.throwIllegalState("cipherSuite == null")
    return null
  } else if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
    ThrowingHelper.throwIo("cipherSuite == $cipherSuite")
    return null
  }
  val cipherSuiteObject = CipherSuite.forJavaName(cipherSuite)
  val protocol = session.protocol
  if (protocol == null) {
    Logger2.throwIllegalState("tlsVersion == null")
    return null
  } else if ("NONE" == protocol) {
    ThrowingHelper.throwIo("tlsVersion == NONE")
    return null
  }
  val tlsVersion = TlsVersion.forJavaName(protocol)
  // An unverified peer yields an empty peer list instead of an exception, and the list is copied
  // once, before the handshake captures it in its lambda.
  val peerCertificates =
    try {
      ImmutableLists.copyOf(session.peerCertificates)
    } catch (e: SSLPeerUnverifiedException) {
      emptyList()
    }
  return Handshake(
    tlsVersion,
    cipherSuiteObject,
    ImmutableLists.copyOf(session.localCertificates),
  ) { peerCertificates }
}

// Returns the intercepted continuation when one is available, otherwise the continuation itself.
internal fun Continuation<Any?>.intercept(): Continuation<Any?> =
  if (this is ContinuationImpl) intercepted() ?: this else this

/**
 * Inline, so the message argument is still evaluated at the call site even when the condition
 * holds.
 */
internal inline fun validateCondition(message: String, condition: Boolean) {
  if (!condition) throw ValidationException(message)
}

/**
 * Null and "" fail alike, while whitespace-only text passes, here and in the checks below.
 */
internal fun validateNotEmpty(obj: String?) {
  if (obj.isNullOrEmpty())
    throw ValidationException(
      "String must not be empty",
    )
}

/**
 * The receiver is non-null, so only "" fails, with the caller's own message.
 */
internal fun String.requireNonEmpty(message: String) {
  if (isEmpty())
    throw ValidationException(message)
}

internal fun String?.requireNonEmptyNamed(name: String) {
  if (isNullOrEmpty()) throw ValidationException("The '$name' parameter must not be empty.")
}

internal fun validateNotNull(obj: Any?) {
  if (obj == null)
    throw ValidationException(
      "Object must not be null",
    )
}

internal fun Serializable?.validateNotNullNamed(name: String) {
  if (this == null) throw ValidationException("The parameter '$name' must not be null.")
}

/**
 * Splits the header into comma-separated items with ';' parameters and uses only the last item.
 * For example, "text/html; charset=utf-8" becomes type text, subtype html and parameter
 * charset=utf-8. A blank or "*" value gives ContentType.Any. Any other value without a slash, with
 * an empty type, with spaces inside type or subtype, or with an empty or slash-containing subtype
 * throws BadContentTypeFormatException.
 */
internal fun parseContentType(contentType: String): ContentType {
  if (contentType.isBlank()) return ContentType.Any

  // Split the header into comma separated items, each with its ';' separated parameters.
  val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValue>() }
  // Each pass of the outer loop adds exactly one item before moving on, because the item loop only
  // breaks right after adding one.
  var position = 0
  while (position <= contentType.lastIndex) {
    // Parameter lists are created lazily, so items without parameters get the shared emptyList.
    val parameters = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValueParam>() }
    var valueEnd: Int? = null
    var index = position

    itemLoop@ while (true) {
      if (index > contentType.lastIndex) {
        items.value.add(
          HeaderValue(
            contentType.substring(position, valueEnd ?: index).trim(),
            if (parameters.isInitialized()) parameters.value else emptyList(),
          ),
        )
        break@itemLoop
      }
      when (contentType[index]) {
        ',' -> {
          items.value.add(
            HeaderValue(
              contentType.substring(position, valueEnd ?: index).trim(),
              if (parameters.isInitialized()) parameters.value else emptyList(),
            ),
          )
          index++
          break@itemLoop
        }
        ';' -> {
          // The first ';' marks where the item's value ends, so the value excludes its parameters.
          if (valueEnd == null) valueEnd = index
          index++
          var paramIndex = index
          paramLoop@ while (true) {
            if (paramIndex > contentType.lastIndex) {
              // A name with no '=' is recorded with an empty value, whether the text ends or a ','
              // or ';' follows.
              FlowBuildersKt.addParameter(parameters, contentType, index, paramIndex, "")
              break@paramLoop
            }
            when (contentType[paramIndex]) {
              ',', ';' -> {
                FlowBuildersKt.addParameter(parameters, contentType, index, paramIndex, "")
                break@paramLoop
              }
              '=' -> {
                val valueBegin = paramIndex + 1
                val (nextIndex, value) =
                  when {
                    contentType.length == valueBegin -> valueBegin to ""
                    // A quoted value ends only at a quote followed by optional spaces and then the
                    // end, ';' or ','. Other quotes become part of the value.
                    contentType[valueBegin] == '"' -> run quoted@{
                      var current = valueBegin + 1
                      val builder = StringBuilder()
                      while (current <= contentType.lastIndex) {
                        val ch = contentType[current]
                        if (ch == '"') {
                          var afterValue = current + 1
                          while (afterValue < contentType.length && contentType[afterValue] == ' ') {
                            afterValue++
                          }
                          if (afterValue == contentType.length ||
                            contentType[afterValue] == ';' ||
                            contentType[afterValue] == ','
                          ) {
                            return@quoted (current + 1) to builder.toString()
                          }
                        }
                        // A backslash copies the next char literally, but only while more than
                        // three chars remain after it.
                        if (ch == '\\' && current < contentType.length - 3) {
                          builder.append(contentType[current + 1])
                          current += 2
                          continue
                        }
                        builder.append(ch)
                        current++
                      }
                      // An unterminated quote keeps its leading quote in the value, and parsing
                      // resumes at the end of the text.
                      current to "\"" + builder.toString()
                    }
                    else -> {
                      var end = valueBegin
                      while (end <= contentType.lastIndex) {
                        if (contentType[end] == ',' || contentType[end] == ';') {
                          break
                        }
                        end++
                      }
                      end to contentType.substring(valueBegin, end).trim()
                    }
                  }
                FlowBuildersKt.addParameter(parameters, contentType, index, paramIndex, value)
                // Parsing resumes right after the value, and any text up to the next ',' or ';' is
                // skipped by the outer item loop.
                index = nextIndex
                continue@itemLoop
              }
              else -> paramIndex++
            }
          }
          index = paramIndex
        }
        else -> index++
      }
    }
    position = index
  }

  // The string is non-blank, so at least one item exists and last() cannot fail. "a/b, c/d" yields
  // c/d, and "text/html, " yields an empty last item, which then throws.
  val item = (if (items.isInitialized()) items.value else emptyList()).last()

  val contentTypeStr =
    item.value // usually a full text content type but could be "*"

  val slashIndex = contentTypeStr.indexOf('/')

  if (slashIndex == -1) {
    // Only a bare "*" is accepted without a slash, so "text" alone throws.
    if (contentTypeStr.trim() != "*") {
      throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
    }

    return ContentType.Any
  }

  val type = contentTypeStr.substring(0, slashIndex).trim()
  if (type.isEmpty()) {
    throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
  }

  val contentSubtype = contentTypeStr.substring(slashIndex + 1).trim()

  if (type.indexOf(' ') != -1 || contentSubtype.indexOf(' ') != -1) {
    throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
  }

  if (contentSubtype.isEmpty() || contentSubtype.indexOf('/') != -1) {
    throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
  }

  // Parameters come from the last item only, in the order they appeared.
  return ContentType(type, contentSubtype, item.params)
}
