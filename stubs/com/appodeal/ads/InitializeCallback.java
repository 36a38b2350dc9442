// Stand-in for the Appodeal SDK's network initialize callback (not served): what it resumes with; no network initialises, so never called.
package com.appodeal.ads;

import com.appodeal.ads.context.AppContext;

public final class InitializeCallback {
    public Object adObject;
    public AppContext appContext;
    public AdRequest2 adRequest;
    public LoadCallbackHolder callbackHolder;
    public Object dispatcher;
}
