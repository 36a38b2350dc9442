// Stand-in for the myTracker SDK's event extras (not served).
package com.my.tracker.obfuscated;

public class b3_2 {
}
