// Stand-in for an ad SDK's state source (not served).
package source

interface StateSource
