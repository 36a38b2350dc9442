// Stand-in for Appodeal's mediation request owner (not served).
package com.appodeal.ads;

public class e0_2 {
    private final q_2 request = new q_2();

    public q_2 a() {
        return request;
    }
}
