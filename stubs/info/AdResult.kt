// Stand-in for an ad SDK's ad result (not served).
package info

class AdResult
