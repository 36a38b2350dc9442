// Stand-in for Smaato's AdRequestParams (not served).
package com.smaato.sdk.core.ad;

public class AdRequestParams {
}
