// Stand-in for AppLovin's b9_2 (not served).
package com.applovin.impl;

public class b9_2 {
}
