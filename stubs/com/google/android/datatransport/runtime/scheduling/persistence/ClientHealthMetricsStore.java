// Stand-in for Google datatransport's ClientHealthMetricsStore (not served): nothing is stored, so no metrics.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
