// Stand-in for AppLovin's e (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk.network;

public class e {
}
