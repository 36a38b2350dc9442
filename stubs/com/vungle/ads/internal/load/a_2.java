// Stand-in for the Vungle SDK's a_2 task (not served): kind 3 opens an http(s) link with ACTION_VIEW and reports the outcome.
package com.vungle.ads.internal.load;

import android.content.Context;
import android.net.Uri;

import launch.IntentFactory;
import launch.LaunchResultDispatcher;
import launcher.UrlLaunchCallback;
import web.LauncherHolder;

public final class a_2 implements Runnable {
    private final Context context;
    private final Uri uri;
    private final UrlLaunchCallback callback;

    public a_2(LauncherHolder holder, Context context, Uri uri, UrlLaunchCallback callback, int kind) {
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        LaunchResultDispatcher.deliver(IntentFactory.launchViewIntent(context, uri.toString()), callback);
    }
}
