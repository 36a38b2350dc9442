/*
 * Keeps a process-wide mutable StatsSnapshot slot and one shared instance.
 */
package appcore;

import stats.StatsSnapshot;

public final class SharedHolder {
    public static StatsSnapshot cachedStats;
    public static final SharedHolder instance = new SharedHolder();
}
