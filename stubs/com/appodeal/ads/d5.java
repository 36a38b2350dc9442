// Stand-in for Appodeal's location consent: with no ads no location is sent (d5, not served).
package com.appodeal.ads;

public class d5 {
    public boolean canSendLocation() {
        return false;
    }

    public boolean canSendLocationType() {
        return false;
    }
}
