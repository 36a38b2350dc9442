// Stand-in for an ad SDK's ad event names (not served).
package events

enum class AdEvent {
    OnImpression, OnBillableImpression, OnClick, OnClickResolved, OnMute, OnUnmute, OnPause, OnResume, OnSkip,
    OnClose, OnStart, OnFirstQuartile, OnMidpoint, OnThirdQuartile, OnComplete, OnProgress, OnUseCustomClose,
    OnScheduled, OnNavigate, OnExpand, OnCollapse,
}
