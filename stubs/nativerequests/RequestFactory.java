// Stand-in for an ad SDK's native request factory (not served).
package nativerequests;

import com.google.android.gms.ads.AdRequest;

public final class RequestFactory {
    public AdRequest build(String adUnit) {
        return new AdRequest();
    }
}
