// Stand-in for the BidMachine SDK's protobuf rendering messages (not served).
package io.bidmachine.protobuf.rendering;

import java.util.ArrayList;
import java.util.List;

public final class Rendering {
    public static final class Phase {
        /**
         * Nothing in this stub ever sets this field, so getSequence always returns 0; a parsed
         * protobuf Phase returns the sequence it was sent.
         */
        private int sequence;

        public int getSequence() {
            return sequence;
        }

        public static final class Event {
            public enum EventName {
                EVENT_NAME_ON_IMPRESSION, EVENT_NAME_ON_BILLABLE_IMPRESSION, EVENT_NAME_ON_CLICK,
                EVENT_NAME_ON_CLICK_RESOLVED, EVENT_NAME_ON_MUTE, EVENT_NAME_ON_UNMUTE, EVENT_NAME_ON_PAUSE,
                EVENT_NAME_ON_RESUME, EVENT_NAME_ON_SKIP, EVENT_NAME_ON_CLOSE, EVENT_NAME_ON_START,
                EVENT_NAME_ON_FIRST_QUARTILE, EVENT_NAME_ON_MIDPOINT, EVENT_NAME_ON_THIRD_QUARTILE,
                EVENT_NAME_ON_COMPLETE, EVENT_NAME_ON_PROGRESS, EVENT_NAME_ON_USE_CUSTOM_CLOSE,
                EVENT_NAME_ON_SCHEDULED, EVENT_NAME_ON_NAVIGATE, EVENT_NAME_ON_EXPAND, EVENT_NAME_ON_COLLAPSE
            }

            public static final class Task {
                public enum TaskName {
                    TASK_NAME_TRACK, TASK_NAME_OPEN, TASK_NAME_NOTIFY_OPEN, TASK_NAME_SKIP, TASK_NAME_CLOSE,
                    TASK_NAME_MUTE, TASK_NAME_UNMUTE, TASK_NAME_REPEAT, TASK_NAME_SHOW, TASK_NAME_HIDE,
                    TASK_NAME_PROGRESS, TASK_NAME_SCHEDULE, TASK_NAME_START, TASK_NAME_LOCK_VISIBILITY,
                    TASK_NAME_UNLOCK_VISIBILITY, TASK_NAME_SIMULATE_CLICK, TASK_NAME_PRIVACY_SHEET,
                    TASK_NAME_TOGGLE_STATE_GROUPS, TASK_NAME_EXPAND, TASK_NAME_COLLAPSE,
                    TASK_NAME_REQUEST_PERMISSION, TASK_NAME_REPORT_CLICK
                }

                public final TaskName name;
                public final String target;
                public final List<String> stateGroups;
                public final String value;

                private Task(Builder builder) {
                    name = builder.name;
                    target = builder.target;
                    // The copy is an ordinary mutable ArrayList behind a public field, whereas a
                    // built protobuf message exposes its repeated fields as unmodifiable lists.
                    stateGroups = new ArrayList<>(builder.stateGroups);
                    value = builder.value;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                @Override
                public String toString() {
                    // Prints the name, target, groups and value separated by spaces, which is not
                    // the protobuf text format that a generated message's toString gives.
                    return name + " " + target + " " + stateGroups + (value != null ? " " + value : "");
                }

                public static final class Builder {
                    private TaskName name;
                    private String target;
                    private final List<String> stateGroups = new ArrayList<>();
                    private String value;

                    /**
                     * A null name or target is kept here, whereas a generated protobuf builder
                     * throws NullPointerException on a null argument.
                     */
                    public Builder setName(TaskName name) {
                        this.name = name;
                        return this;
                    }

                    public Builder setTarget(String target) {
                        this.target = target;
                        return this;
                    }

                    public Builder addAllStateGroups(Iterable<String> groups) {
                        for (String group : groups) {
                            stateGroups.add(group);
                        }
                        return this;
                    }

                    public Builder setValue(String value) {
                        this.value = value;
                        return this;
                    }

                    public Task build() {
                        return new Task(this);
                    }
                }
            }
        }

        public static final class ViewComponent {
            /**
             * This enum has no constants in the stub, whereas a generated protobuf enum always has
             * at least one.
             */
            public enum ViewComponentType {
            }
        }
    }

    public static final class Image {
        public enum ScaleType {
            FIT, FILL
        }
    }
}
