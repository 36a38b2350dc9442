// Stand-in for a player's device-change receiver (not served): never reports a change.
package device

import com.google.android.exoplayer2.util.HandlerWrapper

class DeviceReceiver(val owner: Any, val handler: HandlerWrapper, val listener: DeviceListener)
