// Stand-in for AppLovin's MessagingServiceImpl (not served): with no ad there is nothing for it to do.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
