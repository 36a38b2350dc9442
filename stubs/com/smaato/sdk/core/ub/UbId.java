// Stand-in for the Smaato SDK's UbId (not served).
package com.smaato.sdk.core.ub;

public class UbId {
}
