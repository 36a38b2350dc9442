// Stand-in for an ad SDK's ad element (not served).
package element

interface AdElement
