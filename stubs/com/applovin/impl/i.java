// Stand-in for AppLovin's i (not served): with no ad there is nothing for it to do.
package com.applovin.impl;

public class i {
}
