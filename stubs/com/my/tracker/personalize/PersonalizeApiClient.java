// Stand-in for myTracker's: with no network nothing is requested (PersonalizeApiClient, not served).
package com.my.tracker.personalize;

import android.os.Handler;

public class PersonalizeApiClient {
    public static void b(PersonalizeApiClient client, String url, PersonalizeRequest request, Handler handler, OnCompleteListener listener) {
    }

    public interface OnCompleteListener {
    }
}
