// Stand-in for AppLovin's h (not served).
package com.applovin.impl.mediation;

public class h {
}
