// Stand-in for an ad SDK's request builder (not served).
package adrequests;

import com.google.android.gms.ads.AdRequest;

public final class RequestBuilder {
    public AdRequest build(String adUnit) {
        return new AdRequest();
    }
}
