// Stand-in for the Appodeal SDK's network initialize parameters (not served).
package com.appodeal.ads;

public final class InitializeParams {
}
