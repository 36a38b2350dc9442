// Stand-in for AppLovin's d5 (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class d5 {
}
