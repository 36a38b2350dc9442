/*
 * Runs one of eleven small actions chosen by caseId, each casting target and extra to the types
 * that case expects, so a caseId paired with the wrong objects throws ClassCastException. Cases 1,
 * 2, 4, 5 and 6 fill protobuf builders in place and return Unit. Cases 3, 7, 8, 10 and the default
 * build log text. Case 0 forwards a sheet action to its handler, and case 9 builds an
 * AdController.
 */
package app.ads2

import adapi.AdEventListener
import adapi.SheetAction
import adunits.AdUnitState
import android.graphics.PointF
import android.location.Location
import android.webkit.ConsoleMessage
import cacheparams.CacheParams
import com.explorestack.protobuf.adcom.Context
import controllers.AdController
import dialogs.SheetActionHandler
import downloads.DownloadFailure
import formatting.CacheParamsFormatter
import io.bidmachine.DeviceInfo
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.s1_2
import io.bidmachine.u_2
import services.ServiceBundle
import textutil.TextChecks
import java.io.File
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.functions.Function0

class BuilderAction(private val caseId: Int, val target: Any?, val extra: Any?): Function0<Any?> {
	override fun invoke(): Any? = when(caseId) {
		0 -> {
			(target as SheetActionHandler).invoke(extra as SheetAction)
			Unit
		}
		1 -> {
			// The supplier's result is cast to Location?. A null result leaves the geo builder
			// unchanged.
			val location = (((target as LocationSupplier).invoke()) as Location?)
			if (location != null)
			(extra as Context.Geo.Builder).apply{
				setLat(location.latitude.toFloat())
				setLon(location.longitude.toFloat())
				// toInt truncates the float accuracy toward zero, so 12.9 m is stored as 12.
				setAccur(location.accuracy.toInt())
				setLastfix(location.time)
			}
			Unit
		}
		2 -> {
			(extra as Context.Geo.Builder).apply {
				// City and zip are set only when non-null. deviceLocation copies latitude and
				// longitude only, with no accuracy or fix time as in case 1.
				val data = target as TargetingParams.Data
				data.city?.let { setCity(it) }
				data.zip?.let { setZip(it) }
				data.deviceLocation?.let {
					setLat(it.latitude.toFloat())
					setLon(it.longitude.toFloat())
				}
			}
			Unit
		}
		// Produces the text of target's actionValue followed by the described cache params.
		3 -> {
			(target as io.bidmachine.m).c.actionValue.toString() + ". Collected cache params: ${CacheParamsFormatter.describe(extra as CacheParams)}"
		}
		4 -> {
			val source = target as s1_2
			((source.n_3).c as String?)?.let { ifv ->
				(extra as Device.Builder).apply {
					// ifv is applied only when it is non-null and not blank. Either way the case
					// returns Unit.
					if (!TextChecks.isBlankText(ifv)) setIfv(ifv)
				}
				ArrayList<Any?>()
			}
			Unit
		}
		5 -> {
			(target as Context.Device.Builder).apply {
				setIfa(u_2.a(extra as android.content.Context))
				// The comparison with true makes a null u_2.d count as false.
				setLmt(u_2.d?.isLimitAdTrackingEnabled == true)
			}
			Unit
		}
		6 -> {
			val builder = extra as Context.Device.Builder
			(target as DeviceInfo).apply {
				// MCC/MNC and carrier are each written only when non-null and not blank, otherwise
				// that builder field is left untouched.
				phoneMCCMNC?.let {
					if (!TextChecks.isBlankText(it)) builder.setMccmnc(it)
					ArrayList<Any?>()
				}
				phoneCarrier?.let {
					if (!TextChecks.isBlankText(it)) builder.setCarrier(it)
					ArrayList<Any?>()
				}
			}
			Unit
		}
		7 -> "Hold media file ${(target as File).name}, holder: ${extra}"
		8 -> "Download failed (${(target as DownloadFailure).error.message}): ${extra as String}"
		9 -> {
			val state = target as AdUnitState
			// requireNonNull throws NullPointerException on null settings before the controller is
			// built. Reading servicesLazy.value forces the lazy value.
			AdController(state.source, Objects.requireNonNull(state.settings), state.servicesLazy.value as ServiceBundle, extra as AdEventListener)
		}
		10 -> "SimulateClick: distribution=${target}, normalized=(${(extra as PointF).x}, ${(extra as PointF).y})"
		else -> {
			val location = (target as String?).let { if (it.isNullOrEmpty()) "" else " at ${it}" }
			"${(extra as ConsoleMessage).message()}$location:${(extra as ConsoleMessage).lineNumber()}"
		}
	}
}
