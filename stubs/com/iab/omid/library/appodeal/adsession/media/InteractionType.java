// Stand-in for the IAB Open Measurement SDK's InteractionType (Appodeal's copy, not served).
package com.iab.omid.library.appodeal.adsession.media;

public enum InteractionType {
    CLICK,
    INVITATION_ACCEPTED
}
