// Stand-in for the image loader's event listener (not served).
package app.ads

interface LoadEventListener
