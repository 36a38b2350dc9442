package launch

/** Whether a link was opened, and how when it opened as a store install. */
data class LaunchResult(val launched: Boolean, val installType: InstallType?) {
    companion object {
        @JvmField
        val fallback = LaunchResult(false, null)

        @JvmField
        val INVALID_URI = LaunchResult(false, null)
    }
}
