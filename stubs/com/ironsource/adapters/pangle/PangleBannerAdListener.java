// Stand-in for IronSource's Pangle PangleBannerAdListener (not served).
package com.ironsource.adapters.pangle;

public class PangleBannerAdListener {
}
