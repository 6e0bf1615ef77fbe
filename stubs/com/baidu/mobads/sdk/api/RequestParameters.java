// Stand-in for Baidu mobads SDK com.baidu.mobads.sdk.api.RequestParameters: feed request params.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    private final int width;

    private RequestParameters(Builder builder) {
        width = builder.width;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        private int width;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
