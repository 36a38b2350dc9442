// Stand-in for AppLovin's b_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class b_2 {
}
