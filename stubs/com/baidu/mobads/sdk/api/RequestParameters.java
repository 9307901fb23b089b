// Stand-in for the Baidu Mobads SDK (not the vendor's code): extra targeting data sent with an ad request.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a fixed set of request values; both maps are handed over by reference, so entries added
 * to the Builder after build also show up in the built object.
 */
public class RequestParameters {
    public final Map<String, String> extras;
    public final Map<String, String> custExt;
    public final int width;
    public final int height;
    public final int downloadAppConfirmPolicy;

    private RequestParameters(Builder b) {
        extras = b.extras;
        custExt = b.custExt;
        width = b.width;
        height = b.height;
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();
        private final Map<String, String> custExt = new HashMap<>();
        private int width;
        private int height;
        private int downloadAppConfirmPolicy;

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
