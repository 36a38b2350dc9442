// Stand-in for the Appodeal SDK's ad request result (not served); nothing here reads it.
package com.appodeal.ads;

public final class RequestResult {
}
