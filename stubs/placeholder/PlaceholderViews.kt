// Stand-in for an ad SDK's placeholder views (not served).
package placeholder

class PlaceholderViews(val container: android.view.View?, val overlay: android.view.View?) {
    fun refresh() {
        container?.invalidate()
    }
}
