// Stand-in for IronSource's ISBannerSize (not served).
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
