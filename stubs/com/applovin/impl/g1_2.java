// Stand-in for AppLovin's g1_2 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class g1_2 {
}
