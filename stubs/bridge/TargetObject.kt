// Stand-in for an ad SDK's click target (not served).
package bridge

interface TargetObject
