package ads.render;

/** The tracking events of an ad's rendering. */
public enum EventName {
  OnImpression,
  OnBillableImpression,
  OnClick,
  OnProgress,
  OnNavigate,
  OnMute,
  OnUnMute,
  OnPause,
  OnResume,
  OnSkip,
  OnClose,
  OnStart,
  OnFirstQuartile,
  OnMidpoint,
  OnThirdQuartile,
  OnComplete,
  OnUseCustomClose,
  OnScheduled,
  OnExpand,
  OnCollapse,
  OnClickResolved
}
