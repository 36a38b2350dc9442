// Stand-in for Google Mobile Ads AdRequest (not served): a request for an ad unit, never sent.
package com.google.android.gms.ads;

public class AdRequest {
}
