// Stand-in for an Ogury SDK internal value (not served).
package com.ogury.ad.internal;

public class pe_2 {
}
