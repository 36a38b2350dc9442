/*
 * Fills a MaskedSignals builder with device signals when invoked as a function, turning each value
 * into bytes, encrypting it with the given SignalEncryptor and storing it as a ByteString. Values
 * come from DeviceProperties, HeadsetDetector, the DeviceInfo and, for the boot timestamp,
 * BidMachineSdk.getLastBootupTime. The three time fields are always written; every other field is
 * written only when its source returns a value, and text sources must also be non-empty.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import app.adutils.AdHelpers
import audio.HeadsetDetector
import conversions.floatToBytes
import conversions.longToBytes
import conversions.toJsonCompatible
import conversions.toUtf8Bytes
import deviceinfo.DeviceProperties
import io.bidmachine.protobuf.sdk.MaskedSignals
import privacy.SignalEncryptor
import java.nio.charset.StandardCharsets

/**
 * Writes straight into the given builder and never clears a field, so a field skipped on this call
 * keeps whatever the builder already held.
 */
class DeviceSignalsCollector(
    val context: Context,
    val signalsBuilder: MaskedSignals.Builder,
    val signalEncryptor: SignalEncryptor,
    val bootTimeProvider: BidMachineSdk,
    val deviceInfo: DeviceInfo
) : () -> Unit {

    override fun invoke() {
        with(signalsBuilder) {
            // Languages are turned into their JSON-compatible string form and encoded as UTF-8
            // before encryption; an empty list leaves the field unset.
            DeviceProperties.getInputLanguages(context)
                .takeIf { it.isNotEmpty() }
                ?.let { languages ->
                    inputlanguage = AdHelpers.toByteString(
                        signalEncryptor.encrypt(
                            languages.toJsonCompatible().toString().toByteArray(StandardCharsets.UTF_8)
                        )
                    )
                }

            // Battery level and brightness are both sent as floats, so they go through
            // floatToBytes rather than longToBytes.
            DeviceProperties.getBatteryLevel(context)?.let { batteryChargePercent ->
                batterylevel = AdHelpers.toByteString(signalEncryptor.encrypt(batteryChargePercent.toFloat().floatToBytes()))
            }

            // A blank name such as "  " is skipped as well as an empty one.
            DeviceProperties.getDeviceName(context)
                ?.takeIf { it.isNotEmpty() && !it.isBlank() }
                ?.let { deviceName ->
                    devicename = AdHelpers.toByteString(signalEncryptor.encrypt(deviceName.toUtf8Bytes()))
                }

            DeviceProperties.getScreenBrightness(context)?.let { brightness ->
                screenbright = AdHelpers.toByteString(signalEncryptor.encrypt(brightness.toFloat().floatToBytes()))
            }

            // time holds the current wall-clock time, lastbootup the elapsedRealtime milliseconds
            // since boot, and lastbootupV2 the boot moment as wall-clock time from the SDK's
            // cached value.
            time = AdHelpers.toByteString(signalEncryptor.encrypt(System.currentTimeMillis().longToBytes()))

            lastbootup = AdHelpers.toByteString(signalEncryptor.encrypt(SystemClock.elapsedRealtime().longToBytes()))

            lastbootupV2 = AdHelpers.toByteString(signalEncryptor.encrypt(bootTimeProvider.getLastBootupTime(context).longToBytes()))

            // Only the first headset in the returned list is sent.
            HeadsetDetector.getConnectedHeadsets(context)
                ?.takeIf { it.isNotEmpty() }
                ?.let { headSets ->
                    headSets.firstOrNull()
                        ?.let { priority ->
                            headsetname = AdHelpers.toByteString(signalEncryptor.encrypt(priority.toUtf8Bytes()))
                        }

                }

            val deviceInfo = deviceInfo
            // Disk sizes in MB and memory sizes in bytes are all widened to Long before encoding.
            deviceInfo.getAvailableDiskSpaceInMB()?.run {
                diskspace = AdHelpers.toByteString(signalEncryptor.encrypt(toLong().longToBytes()))
            }

            deviceInfo.getTotalDiskSpaceInMB()?.run {
                totaldisk = AdHelpers.toByteString(signalEncryptor.encrypt(toLong().longToBytes()))
            }

            deviceInfo.getRam().getTotalMemBytes()?.run {
                totalmem = AdHelpers.toByteString(signalEncryptor.encrypt(toLong().longToBytes()))
            }

            deviceInfo.getRam().getFreeMemBytes()?.run {
                freemem = AdHelpers.toByteString(signalEncryptor.encrypt(toLong().longToBytes()))
            }

            // CPU, GPU and SIM carrier strings are sent as UTF-8 and only when non-empty.
            deviceInfo.getCpu().getName()
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    cpuname = AdHelpers.toByteString(signalEncryptor.encrypt(toUtf8Bytes()))
                }

            deviceInfo.getCpu().getVendor()
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    cpuvendor = AdHelpers.toByteString(signalEncryptor.encrypt(toUtf8Bytes()))
                }

            deviceInfo.getGpu().getName()
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    gpuname = AdHelpers.toByteString(signalEncryptor.encrypt(toUtf8Bytes()))
                }

            deviceInfo.getGpu().getVendor()
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    gpuvendor = AdHelpers.toByteString(signalEncryptor.encrypt(toUtf8Bytes()))
                }

            deviceInfo.getSimCarrier()
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    simCarrier = AdHelpers.toByteString(signalEncryptor.encrypt(toUtf8Bytes()))
                }

            // Volume level is read with the context and sent as a float.
            deviceInfo.getAudio().getVolumeLevel(context)?.run {
                volumeLevel = AdHelpers.toByteString(signalEncryptor.encrypt(toFloat().floatToBytes()))
            }
        }
    }

}
