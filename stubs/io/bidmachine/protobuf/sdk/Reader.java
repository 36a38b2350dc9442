// Stand-in for the BidMachine SDK's protobuf Reader messages (not served): empty messages with their defaults.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

/**
 * Every has-method here answers false and every getter a fresh empty value, so any rule that is
 * read has empty tag and path strings and no query; a protobuf message parsed from a sent
 * configuration reports the fields it carried.
 */
public final class Reader {
    public static final class GeneralRule {
        public Monitor.StringValue getTag() {
            return new Monitor.StringValue();
        }

        public Monitor.StringValue getPath() {
            return new Monitor.StringValue();
        }
    }

    public static final class PurRule {
        public Monitor.StringValue getTag() {
            return new Monitor.StringValue();
        }

        public Monitor.StringValue getPath() {
            return new Monitor.StringValue();
        }

        public boolean hasQuery() {
            return false;
        }

        public Monitor.StringValue getQuery() {
            return new Monitor.StringValue();
        }

        public boolean hasShouldReport() {
            return false;
        }

        public Monitor.BoolValue getShouldReport() {
            return new Monitor.BoolValue();
        }
    }

    public static final class Rule {
        public boolean hasGeneralRule() {
            return false;
        }

        public GeneralRule getGeneralRule() {
            return new GeneralRule();
        }

        public boolean hasPurRule() {
            return false;
        }

        public PurRule getPurRule() {
            return new PurRule();
        }
    }

    public static final class Configuration {
        public Monitor.StringValue getName() {
            return new Monitor.StringValue();
        }

        public Monitor.StringValue getUrl() {
            return new Monitor.StringValue();
        }

        public Monitor.Int64Value getUpdateInterval() {
            return new Monitor.Int64Value();
        }

        public boolean hasUniqueOnly() {
            return false;
        }

        public Monitor.BoolValue getUniqueOnly() {
            return new Monitor.BoolValue();
        }

        /**
         * Always empty, so a loop over the configured rules never runs in this stub.
         */
        public List<Rule> getRulesList() {
            return Collections.emptyList();
        }
    }
}
