// Stand-in for the BidMachine SDK's API request (not served): nothing is sent.
package io.bidmachine;

import app.common.HttpMethod;

public final class ApiRequest {
    public static final class ApiEventDataBinder {
    }

    public static final class Builder<T, R> {
        public String url;
        public HttpMethod method;
        public Object dataBinder;
        public Object requestData;

        public Builder<T, R> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<T, R> setMethod(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder<T, R> setDataBinder(Object dataBinder) {
            this.dataBinder = dataBinder;
            return this;
        }

        public Builder<T, R> setRequestData(Object requestData) {
            this.requestData = requestData;
            return this;
        }

        public ApiRequest request() {
            return new ApiRequest();
        }
    }
}
