// Stand-in for the BidMachine SDK's protobuf ad extension (not served): the default event configuration.
package io.bidmachine.protobuf;

import java.util.Collections;
import java.util.List;

public final class AdExtension {
    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT = new EventConfiguration();

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }

        public List<Integer> getActionsList() {
            return Collections.emptyList();
        }

        public String getUrl() {
            return "";
        }

        public Object getContext() {
            return null;
        }
    }
}
