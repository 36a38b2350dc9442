// Stand-in for AppLovin's d2_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class d2_2 {
}
