// Stand-in for the BidMachine SDK's ViewabilityConfiguration protobuf message (not served): its rules, none by default.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

public final class ViewabilityConfiguration {
    private static final ViewabilityConfiguration DEFAULT_INSTANCE = new ViewabilityConfiguration();

    public static ViewabilityConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Always empty here, so a loop over the rules never runs; a parsed protobuf configuration
     * returns the rules it carried.
     */
    public List<Rule> getRulesList() {
        return Collections.emptyList();
    }

    public static final class Rule {
        public int getEvent() {
            return 0;
        }

        public boolean getBillable() {
            return false;
        }

        public Measurement getMeasurement() {
            return new Measurement();
        }

        public List<MetricRequirement> getRequiredMetricsList() {
            return Collections.emptyList();
        }
    }

    public static final class Measurement {
        public int getCount() {
            return 0;
        }

        public long getIntervalMs() {
            return 0L;
        }

        public long getFailureTimeoutMs() {
            return 0L;
        }

        /**
         * Fixed at false, like the other fields of this stub, which always reads as an empty
         * message.
         */
        public boolean hasFailureTimeoutMs() {
            return false;
        }
    }
}
