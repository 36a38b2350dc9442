// Stand-in for the myTracker SDK's state listener (not served): with no SDK it reacts to nothing.
package com.my.tracker.obfuscated;

public class l2_2 {
    public void b(q2 state, Boolean eventType, b3_2 extras) {
    }
}
