// Stand-in for AppLovin's k (not served): with no ad there is nothing for it to do.
package com.applovin.impl.sdk;

public class k {
}
