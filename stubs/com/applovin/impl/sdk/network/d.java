// Stand-in for AppLovin's d (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk.network;

public class d {
}
