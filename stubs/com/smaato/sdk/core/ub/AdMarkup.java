// Stand-in for the Smaato SDK's AdMarkup (not served).
package com.smaato.sdk.core.ub;

public class AdMarkup {
}
