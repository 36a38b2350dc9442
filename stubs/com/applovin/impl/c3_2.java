// Stand-in for AppLovin's c3_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class c3_2 {
}
