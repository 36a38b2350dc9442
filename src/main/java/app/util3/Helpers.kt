/*
 * Collects small standalone helpers: integer-to-name lookups, string concatenation for labels and
 * log messages, logging and reporting calls into third-party library classes, reflective property
 * creation and adding a spacer to a layout. None of them keep state between calls. Some read or
 * write only their arguments, while others call static library functions; fillEvent also reads the
 * system clock.
 */
package app.util3

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import app.dispatch.EventDispatcher
import app.events.EventSource
import com.inmobi.media.ci_2
import com.inmobi.media.l1_2
import com.inmobi.media.n9_2
import com.mbridge.msdk.out.MBridgeIds
import com.smaato.sdk.video.vast.parser.ParseError
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.evaluable.EvaluationContext
import io.bidmachine.media3.common.b_2
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.models.Ad
import org.zaldetra.sdk.logs.logging.impl.logInfo
import org.zaldetra.sdk.utils.di.InstanceType
import sg.bigo.ads.common.t.a_2

/** Returns false for 1 to 3 and true for 4 and 5; any other value throws. */
fun isTerminalType(type: Int): Boolean = when (type) {
    1,
    2,
    3,
        -> false

    4,
    5,
        -> true

    else -> throw NullPointerException()
}

/**
 * Multiplies base by the collection's size and adds offset, so base 3, five fonts and offset 2
 * give 17.
 */
fun sizeOffset(base: Int, fontList: Collection<*>, offset: Int) = base * fontList.size + offset

/**
 * The exception is returned, not thrown, so callers must throw it themselves; a Params object is
 * constructed first.
 */
fun illegalArgument(msg: String): IllegalArgumentException {
    InstanceType.ParamFactory.Params()
    return IllegalArgumentException(msg)
}

/**
 * The key is the view's z, which is elevation plus translationZ, boxed as a Float; putView stores
 * values under the same key.
 */
fun getByElevation(pageItem: View, refs: HashMap<Any, Any>) = refs[pageItem.z]

/**
 * Returns keys[i] and ignores the context and evaluable; an i outside the list throws
 * IndexOutOfBoundsException.
 */
fun getListItem(resolver: EvaluationContext, pattern: Evaluable, keys: List<Any>, i: Int) = keys[i]

/**
 * Throws NoSuchElementException when values is empty.
 */
fun getLastItem(resolver: EvaluationContext, pattern: Evaluable, keys: List<Any>, values: List<Any>) = values.last()

/**
 * The result is responseStatus followed by value's string form.
 */
fun concatWith(value: ci_2, entryId: String, responseStatus: String) = StringBuilder(responseStatus).append(value).toString()

/** Appends the class to the given line. */
fun classLabel(req: Class<*>, line: String) = StringBuilder(line).append(req).toString()

/** Surrounds the KClass with the given prefix and suffix. */
fun kClassLabel(line: String, entry: KClass<*>, address: String) = StringBuilder(line).append(entry).append(address).toString()

/** Starts a builder with the prefix, the id, the separator and the value. */
fun buildIdString(id: Long, pkgName: String, name: String, mParam: String) = StringBuilder(pkgName)
    .append(id)
    .append(name)
    .append(mParam)

/**
 * Builds a PropertyReference1Impl from lval, fqField, fqName and mayBeImpl, then passes it through
 * above.property1, so the factory decides which KProperty1 comes back.
 */
fun createProperty(lval: Class<*>, fqField: String, fqName: String, mayBeImpl: Int, above: ReflectionFactory): KProperty1<*, *> = above.property1(
    PropertyReference1Impl(lval, fqField, fqName, mayBeImpl),
)

/**
 * Returns a new event with only eventType set; fillEvent and fillEventIds can then add the time,
 * format, platform and ids.
 */
fun createEvent(name: String) = ReportingEvent().also { it.eventType = name }

/** Adds the space to the layout with the given width, height and weight. */
fun addSpacer(
    weight: Int,
    tablet: Int,
    delayMs: Float,
    sensorType: sg.bigo.ads.ad.interstitial.e.b.a_2,
    spaceView: Space,
) = sensorType.addView(
    spaceView,
    LinearLayout.LayoutParams(
        weight,
        tablet,
        delayMs,
    ),
)

/**
 * The argument order differs from the parameter order: trigger goes third, and the message is tag
 * followed by errorMessage.
 */
fun logError(level: Int, type: Int, errorMessage: String, tag: String, trigger: String) = a_2.a(level, type, trigger, tag + errorMessage)

/** Appends the message to the builder before logging its content. */
fun logErrorWithBuilder(level: Int, line: Int, response: String, scriptPath: String, builder: StringBuilder) =
    a_2.a(level, line, scriptPath, builder.append(response).toString())

/**
 * Two views with equal z share one key, so the later call overwrites the earlier entry.
 */
fun putView(parent: View, data: HashMap<Any, Any>, storage: ArrayList<Any>) {
    data[parent.z] = storage
}

/**
 * Wraps the source in b_2 before handing it to the dispatcher.
 */
fun postEvent(emit: EventSource, sink: EventDispatcher) {
    sink.dispatch(b_2(emit))
}

/**
 * Sends msg followed by data's string form to lifecycleValue.c; trackError has the same shape but
 * calls a, and trackWarning calls b.
 */
fun trackInfo(msg: String, data: l1_2, lifecycleValue: n9_2, programResult: String) {
    lifecycleValue.c(programResult, msg + data)
}

/**
 * cellIndex becomes logInfo's first argument, and the message text comes before the ids' string
 * form.
 */
fun logInfoWithIds(message: String, distributionValue: MBridgeIds, cellIndex: String) {
    logInfo(cellIndex, message + distributionValue)
}

/**
 * mediatorService followed by identityProvider forms the text, and schemaTitle goes first.
 */
fun trackWarning(mediatorService: String, identityProvider: String, description: n9_2, schemaTitle: String) {
    description.b(schemaTitle, mediatorService + identityProvider)
}

/**
 * parseError becomes the message of a new Exception that wraps cause; ParseError is then built
 * from url and that exception.
 */
fun addParseError(parseError: String, xmlLogicException: MutableList<Any>, url: String, cause: Exception) {
    xmlLogicException.add(ParseError.buildFrom(url, Exception(parseError, cause)))
}

/**
 * Stamps wall-clock milliseconds; the eventType argument is stored in the platform field, and
 * format goes to adFormat.
 */
fun fillEvent(event: ReportingEvent, format: String, eventType: String) {
    event.timestamp = System.currentTimeMillis()
    event.adFormat = format
    event.platform = eventType
}

/** Populate the impression/campaign/config identifiers from the source Ad. */
fun fillEventIds(ad3: Ad, someEvent: ReportingEvent) {
    // The impression id is taken from the ad's sessionId.
    someEvent.impId = ad3.sessionId
    someEvent.campaignId = ad3.campaignId
    someEvent.configId = ad3.configId
}

fun trackError(msg: String, data: l1_2, lifecycleValue: n9_2, programResult: String) {
    lifecycleValue.a(programResult, msg + data)
}

/**
 * Any value other than 1 or 2, such as 0 or 3, returns the text null, not a Kotlin null.
 */
fun getDirectionName(bound: Int): String = when (bound) {
    0x1 -> "INBOUND"
    0x2 -> "OUTBOUND"
    else -> "null"
}

/** Returns the JSON token name for the given index. */
fun getJsonTokenName(token: Int): String = when (token) {
    // Indices start at 1, so 0 or anything above 10 returns the text null.
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}
