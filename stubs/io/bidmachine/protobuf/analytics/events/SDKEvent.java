// Stand-in for the BidMachine SDK's protobuf analytics event (not served).
package io.bidmachine.protobuf.analytics.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Each set value goes into a public map keyed by a field-name string, whereas a protobuf message
 * keeps typed fields read through getters.
 */
public final class SDKEvent {
    public final Map<String, Object> fields;

    private SDKEvent(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Object> fields = new HashMap<>();

        /**
         * Null values are stored as given, whereas a generated protobuf builder throws
         * NullPointerException when a string, message or enum field is set to null.
         */
        private Builder set(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public Builder setAction(int value) {
            return set("action", value);
        }

        public Builder setBillable(boolean value) {
            return set("billable", value);
        }

        public Builder setContext(Object value) {
            return set("context", value);
        }

        public Builder setStartTime(Object value) {
            return set("start_time", value);
        }

        public Builder setFinishTime(Object value) {
            return set("finish_time", value);
        }

        public Builder setAdType(Object value) {
            return set("ad_type", value);
        }

        public Builder setNetwork(Object value) {
            return set("network", value);
        }

        public Builder setPrice(double value) {
            return set("price", value);
        }

        public Builder setCustomParams(Object value) {
            return set("custom_params", value);
        }

        public Builder setError(Object value) {
            return set("error", value);
        }

        public SDKEvent build() {
            return new SDKEvent(new HashMap<>(fields));
        }
    }
}
