/*
 * Selects, by caseId, one value to build from a Context: a privacy sheet view with its click
 * listener, the application context, a privacy overlay view, the device's last known location, or
 * the ContextServices instance. The location case returns null when the coarse location permission
 * is not granted, when no LocationManager is available, or when any Exception is thrown.
 */
package app.ads2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import common.AppContextProvider
import services.ContextServices
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

class LocationSupplier(private val context: Context, private val caseId: Int): Function0<Any?> {
		
	override fun invoke(): Any? {
		return when(caseId) {
		0 -> {
			val view = PrivacySheetView(context)
			view.setOnClickListener(SheetClickListener(0))
			view
		}
		1 -> AppContextProvider.provide(context)
		2 -> PrivacyOverlayView(context)
		3 -> {
			// Last known location, or null without the coarse location permission
			val ctx = context
			// 1) Permission
			try {
				val canCheckCoarse = try {
					// The check uses this process's own pid and uid. If the check throws, the
					// result is null and is treated as a denial.
					ctx.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
				} catch (ignored: Throwable) { null }
				if (canCheckCoarse != true) return null
			} catch (ignored: Exception) { return null }

			// 2) Provider & location
			var lm: LocationManager? = null
			return try {
				lm = try {
					val sm = ctx.getSystemService(Context.LOCATION_SERVICE)
					(sm as? LocationManager)
				} catch (ignored: Throwable) { null }

				if (lm == null) return null

				// Prefer 'fused' provider on Android 14+ (API 34)
				val provider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					LocationManager.FUSED_PROVIDER
				} else {
					// Empty Criteria with enabledOnly false lets this pick a provider even if it
					// is disabled. It can also return null, which yields a null location.
					lm.getBestProvider(Criteria(), false)
				}

				if (provider != null) {
					lm.getLastKnownLocation(provider)
						?: run {
							val provs = lm.allProviders
							if (provs.size > 1) {
								for (p in provs) {
									if (p != null && p != provider) {
										lm.getLastKnownLocation(p)?.let { return it }
									}
								}
								null
							} else null
						}
				} else null
			} catch (ignored: Exception) {
				null
			}
		}
		else -> {
			val atomicBoolean: AtomicBoolean = ContextServices.ready
			// Services are obtained for the application context, not the context passed in.
			ContextServices.obtain(AppContextProvider.provide(context))
		}
		}
	}

}
