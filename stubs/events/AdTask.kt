// Stand-in for an ad SDK's rendering task (not served).
package events

class AdTask(val type: Type, val target: String, val stateGroups: List<String>, val value: Any?) {
    enum class Type {
        Track, Open, NotifyOpen, Skip, Close, Mute, Unmute, Repeat, Show, Hide, Progress, Schedule, Start,
        LockVisibility, UnlockVisibility, SimulateClick, PrivacySheet, ToggleStateGroups, Expand, Collapse,
        RequestPermission, ReportClick,
    }
}
