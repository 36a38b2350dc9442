// Stand-in for AppLovin's v0 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class v0 {
}
