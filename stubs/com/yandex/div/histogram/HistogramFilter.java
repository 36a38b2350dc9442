// Stand-in for the Yandex Div HistogramFilter (not served): report, and its companion's ON (a) and OFF (b) filters.
package com.yandex.div.histogram;

public interface HistogramFilter {
    Filters Companion = new Filters();

    boolean report(String histogramName);

    final class Filters {
        public boolean a(String histogramName) {
            return true;
        }

        public boolean b(String histogramName) {
            return false;
        }
    }
}
