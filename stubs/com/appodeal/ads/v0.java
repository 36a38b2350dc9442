// Stand-in for Appodeal's v0 (not served).
package com.appodeal.ads;

public class v0 {
}
