// Stand-in for the myTracker SDK's state (not served).
package com.my.tracker.obfuscated;

public class q2 {
}
