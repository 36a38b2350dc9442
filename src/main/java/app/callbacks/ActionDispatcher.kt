/*
 * Turns one fixed integer code into a single-argument callback: each call casts the argument to
 * the type that code expects and runs the matching action, so an argument of the wrong type
 * surfaces as a ClassCastException. Codes 0 to 9 forward the argument to functions of other
 * classes. Codes 12 to 17 fill a scope's result from its source. Codes 18 to 27 install client
 * plugin behaviour by reading the builder's configuration and registering handlers on hooks. The
 * remaining codes read a key-value node. The code is set once at construction, so one instance
 * always takes the same branch.
 */
package app.callbacks

import app.binding.BindingScope
import app.client.CharsetOrder
import app.client.CharsetRenderHandler
import app.client.CharsetResponseHandler
import app.client.ClientHooks
import app.client.ExceptionHandlerStep
import app.client.PlainTextConfig
import app.client.RetryConfig
import app.client.RetryHandler
import app.client.SendConfig
import net.brasanix.client.TimeoutConfig
import app.client.TimeoutHandler
import app.client.UserAgentConfig
import app.client.UserAgentHandler
import app.client.ValidatorConfig
import app.handlers.PluginHandler
import app.handlers.ValidatorSetup
import app.nodes.KeyValueNode
import app.pipeline.PipelinePhases
import app.plugins.PluginBuilder
import app.plugins.PluginHooks
import app.scope.ValueScope
import app.setup.ExpectSuccessHandler
import app.validation.ValidationStep
import app.values.ComputedValue
import app.values.PresetValue
import app.values.SavedValue
import app.values.SourceValue
import com.inmobi.media.Se
import com.inmobi.media.Vg
import com.inmobi.media.Wg
import com.inmobi.media.Wj
import com.inmobi.media.I2
import com.inmobi.media.ci_2
import com.inmobi.media.d6_2
import com.inmobi.media.ki_2
import com.inmobi.media.r7
import com.inmobi.media.w3_2
import org.json.JSONObject
import javax.net.ssl.HttpsURLConnection
import java.net.HttpURLConnection
import kotlin.math.roundToInt

/** Single-argument function object whose behaviour is selected by [option]. */
class ActionDispatcher(@JvmField val `option`: Int) : Function1<Any?, Any?> {

    // The configuration argument is not kept; this form always selects the validator setup.
    constructor(setup: ValidatorSetup) : this(19)

    override operator fun invoke(p0: Any?): Any? {
        // Any code not listed here, including negative values and anything above 28, falls to the
        // final branch and treats the argument as a key-value node.
        return when (`option`) {
            0 -> Se.a(p0 as Map.Entry<*, *>)
            1 -> Vg.a(p0 as Wg)
            2 -> Wj.a(p0 as I2)
            3 -> ci_2.a(p0 as ki_2)
            4 -> ci_2.c(p0 as ki_2)
            5 -> ci_2.a(p0 as JSONObject)
            6 -> ci_2.b(p0 as ki_2)
            7 -> d6_2.a(p0 as Int)
            8 -> r7.a(p0 as ci_2)
            9 -> w3_2.a(p0 as I2)
            10 -> {
                p0 as HttpsURLConnection
                Unit
            }
            11 -> {
                p0 as HttpURLConnection
                Unit
            }
            12 -> {
                // Codes 12, 13, 14 and 17 differ only in the value type the source is cast to; a
                // source of another type throws instead of writing the result.
                val scope: ValueScope = p0 as BindingScope
                scope.result = (scope.source as SourceValue).value
                Unit
            }
            13 -> {
                val scope: ValueScope = p0 as BindingScope
                scope.result = (scope.source as SavedValue).value
                Unit
            }
            14 -> {
                val scope: ValueScope = p0 as BindingScope
                scope.result = (scope.source as PresetValue).value
                Unit
            }
            15 -> {
                val scope: ValueScope = p0 as BindingScope
                scope.source!!
                throw ClassCastException()
            }
            16 -> {
                val scope: ValueScope = p0 as BindingScope
                scope.source!!
                throw ClassCastException()
            }
            17 -> {
                val scope: ValueScope = p0 as BindingScope
                scope.result = (scope.source as ComputedValue).value
                Unit
            }
            18 -> {
                val builder = p0 as PluginBuilder
                builder.on(ClientHooks.requestSending, com.appodeal.ads.services.ua.b_2(3, 2, null))
                builder.on(ClientHooks.responseReceived, com.appodeal.ads.analytics.breadcrumbs.d(2, 26, null))
                Unit
            }
            19 -> {
                val config = p0 as ValidatorConfig
                // expectSuccess is cleared here, and code 21 later reads it into
                // ExpectSuccessHandler, so a configuration prepared this way passes false to that
                // handler unless it is changed in between.
                config.expectSuccess = false
                val step = ValidationStep(2, null)
                config.validators.add(step)
                Unit
            }
            20 -> {
                val builder = p0 as PluginBuilder
                builder.client.requestPipeline.intercept(PipelinePhases.transform, PluginHandler(3, null))
                Unit
            }
            21 -> {
                val builder = p0 as PluginBuilder
                val config = builder.pluginConfig as ValidatorConfig
                // reversed() copies both lists at install time in reverse order, so the handlers
                // receive the last-added entry first, and later changes to the configuration lists
                // do not reach them.
                val validators = config.validators.reversed()
                val handlers = config.exceptionHandlers.reversed()
                val expectSuccess = config.expectSuccess
                builder.on(PluginHooks.setupRequest, ExpectSuccessHandler(expectSuccess, null))
                builder.on(PluginHooks.send, PluginHandler(3, validators, null))
                // The same reversed handler list serves both failure hooks; the trailing 0 or 1 is
                // the only argument that tells the two ExceptionHandlerStep instances apart.
                builder.on(ClientHooks.requestFailed, ExceptionHandlerStep(handlers, null, 0))
                builder.on(ClientHooks.responseFailed, ExceptionHandlerStep(handlers, null, 1))
                Unit
            }
            22 -> {
                val builder = p0 as PluginBuilder
                val config = builder.pluginConfig as PlainTextConfig
                // Charsets are split into those with an explicit quality and those without; the
                // header lists the unweighted ones first, then the weighted ones as name;q=value,
                // all separated by commas.
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetOrder(1))
                val fallback = config.responseCharsetFallback
                val withoutQuality = config.charsets
                    .filter { !config.charsetQuality.containsKey(it) }
                    .sortedWith(CharsetOrder(0))
                val text = StringBuilder()
                for (charset in withoutQuality) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    text.append(charset.name())
                }
                for ((charset, quality) in withQuality) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    val value = quality.toDouble()
                    // Any quality outside 0..1, including NaN, makes check throw
                    // IllegalStateException, which aborts the plugin install.
                    check(0.0 <= value && value <= 1.0)
                    // Quality is rounded to two decimals: 0.856 becomes 85.6, rounds to 86, and
                    // gives q=0.86, so UTF-8 unweighted plus ISO-8859-1 at 0.856 yields
                    // UTF-8,ISO-8859-1;q=0.86.
                    val rounded = (100 * quality).roundToInt() / 100.0
                    text.append(charset.name() + ";q=" + rounded)
                }
                // When no charsets are configured at all, the header is just the name of the
                // response fallback charset.
                if (text.length == 0) {
                    text.append(fallback.name())
                }
                val header = text.toString()
                // Requests are rendered with the first unweighted charset after sorting, otherwise
                // the first weighted one, otherwise UTF-8.
                val requestCharset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8
                builder.on(ClientHooks.requestRender, CharsetRenderHandler(header, requestCharset, null))
                val responseHandler = CharsetResponseHandler(fallback, null)
                builder.on(PluginHooks.responseBody, responseHandler)
                Unit
            }
            23 -> {
                val builder = p0 as PluginBuilder
                builder.pluginConfig as SendConfig
                // The configuration is only type-checked here; the send handler receives the whole
                // builder rather than values copied from it.
                builder.on(PluginHooks.send, PluginHandler(4, builder, null))
                Unit
            }
            24 -> {
                val builder = p0 as PluginBuilder
                builder.on(ClientHooks.responseMonitor, PluginHandler(5, builder, null))
                Unit
            }
            25 -> {
                val builder = p0 as PluginBuilder
                // Retry settings are read from the configuration once, at install, and captured by
                // RetryHandler on the send hook.
                val config = builder.pluginConfig as RetryConfig
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delay = config.delay
                builder.on(
                    PluginHooks.send,
                    RetryHandler(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, builder, modifyRequest, null)
                )
                Unit
            }
            26 -> {
                val builder = p0 as PluginBuilder
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeout = config.requestTimeout
                val connectTimeout = config.connectTimeout
                val socketTimeout = config.socketTimeout
                builder.on(PluginHooks.send, TimeoutHandler(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }
            27 -> {
                val builder = p0 as PluginBuilder
                val agent = (builder.pluginConfig as UserAgentConfig).agent
                val handler = UserAgentHandler(agent, null)
                builder.on(PluginHooks.request, handler)
                Unit
            }
            28 -> {
                val node = p0 as KeyValueNode
                // Returns the parent only when it is itself a KeyValueNode; any other parent, or
                // none, yields null.
                node.parent as? KeyValueNode
            }
            else -> {
                val node = p0 as KeyValueNode
                // Builds a key=value string; for example, key a with value 1 gives a=1.
                node.key + "=" + node.value
            }
        }
    }
    
}
