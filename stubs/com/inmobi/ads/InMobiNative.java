// Stand-in for the InMobi SDK's InMobiNative (not served): a type only.
package com.inmobi.ads;

public final class InMobiNative {
}
