// Stand-in for Smaato rewarded listener notifications: no ads, so nobody is notified (not served).
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;

public class RewardedAdEventListenerNotifications {
    public static void e(EventListener listener, RewardedRequestError error) {
    }

    public static void g(RewardedAdEventListenerNotifications notifications, Consumer<?> consumer) {
    }
}
