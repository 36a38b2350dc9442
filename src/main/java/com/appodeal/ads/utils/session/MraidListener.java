package com.appodeal.ads.utils.session;

/** The app's state as the sessions interactor tracks it. */
public enum MraidListener {
    ReadyToUse
}
