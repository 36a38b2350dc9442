// Stand-in for the AppMetrica SDK's usage stats reader (not served).
package io.appmetrica.analytics.impl;

public class l2_2 {
}
