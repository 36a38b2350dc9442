// Stand-in for the Vungle SDK's BaseAd (not served); no Vungle ad is ever made.
package com.vungle.ads;

public abstract class BaseAd {
}
