// Stand-in for a player's device-change listener (not served).
package device

interface DeviceListener
