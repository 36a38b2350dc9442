// Stand-in for an InMobi SDK native-ad part (not served).
package com.inmobi.media;

public final class be_2 {
}
