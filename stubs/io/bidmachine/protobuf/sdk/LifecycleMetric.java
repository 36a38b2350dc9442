// Stand-in for the BidMachine SDK's LifecycleMetric protobuf message (not served): no required states by default.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

public final class LifecycleMetric {
    public enum LifecycleState { LIFECYCLE_STATE_UNSPECIFIED, HAS_WINDOW_FOCUS, UNRECOGNIZED }

    public List<LifecycleState> getRequiredStatesList() {
        return Collections.emptyList();
    }
}
