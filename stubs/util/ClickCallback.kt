// Stand-in for an ad SDK's click callback (not served).
package util

interface ClickCallback
