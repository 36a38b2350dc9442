// Stand-in for the myTracker SDK's media list listener (not served).
package com.my.tracker.obfuscated;

import java.util.List;

public interface z2_2 {
    void a(List media);
}
