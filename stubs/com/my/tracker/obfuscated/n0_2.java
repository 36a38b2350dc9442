// Stand-in for the myTracker SDK's media list handler (not served): with no SDK it keeps nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class n0_2 {
    public void b(List media) {
    }
}
