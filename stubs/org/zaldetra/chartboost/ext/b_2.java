// Stand-in for the Bidon SDK's Chartboost adapter constants (not served): the field a ServiceProvider reads, never set.
package org.zaldetra.chartboost.ext;

public final class b_2 {
    public static String a;
}
