// Stand-in for AppLovin's h5 (not served).
package com.applovin.impl;

public final class h5 {
}
