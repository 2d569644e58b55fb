// Stand-in for the ad SDK's AdRequest (play-services-ads is not served here): a request carries
// nothing, since the stand-in serves no ads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
