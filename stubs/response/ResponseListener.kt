// Stand-in for an ad SDK's response listener (not served).
package response

interface ResponseListener
