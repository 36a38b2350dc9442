// Stand-in for Smaato SDK RepeatableActionScheduler (not served): holds the action to repeat.
package com.smaato.sdk.richmedia.mraid;

import java.util.concurrent.atomic.AtomicReference;

public final class RepeatableActionScheduler {
    public final AtomicReference<Runnable> actionRef = new AtomicReference<>();
}
