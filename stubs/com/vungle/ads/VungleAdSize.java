// Stand-in for Vungle's VungleAdSize (not served).
package com.vungle.ads;

public class VungleAdSize {
}
