// Stand-in for an ad SDK's ad provider (not served).
package provider

class AdProvider
