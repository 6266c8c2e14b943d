// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served):
// an ad request carries nothing here, since no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /**
     * No options such as keywords or a content URL can be set here, unlike the SDK's builder.
     */
    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
