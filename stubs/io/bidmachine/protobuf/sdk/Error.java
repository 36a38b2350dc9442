// Stand-in for the BidMachine SDK's protobuf error (not served).
package io.bidmachine.protobuf.sdk;

public final class Error {
    public static final class Data {
        public final int code;
        public final String description;

        private Data(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int code;
            private String description;

            public Builder setCode(int code) {
                this.code = code;
                return this;
            }

            /**
             * A null description is stored here, whereas a generated protobuf builder throws
             * NullPointerException on it.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Data build() {
                return new Data(code, description);
            }
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * This builder has no build method, unlike every generated protobuf builder, so the error it
     * collects cannot be turned into a message.
     */
    public static final class Builder {
        public Data error;
        public Data reason;

        public Builder setError(Data error) {
            this.error = error;
            return this;
        }

        public Builder setReason(Data reason) {
            this.reason = reason;
            return this;
        }
    }
}
