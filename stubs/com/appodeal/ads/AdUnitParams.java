// Stand-in for the Appodeal SDK's ad unit parameters (not served).
package com.appodeal.ads;

public final class AdUnitParams {
}
