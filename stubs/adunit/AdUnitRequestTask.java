// Stand-in for the Appodeal SDK's ad unit request (not served): with no network SDK there is nothing to request, so the load fails with no fill.
package adunit;

import com.appodeal.ads.AdObject;
import com.appodeal.ads.AdRequest2;
import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.LoadCallback;
import com.appodeal.ads.LoadCallbackHolder;
import com.appodeal.ads.context.AppContext;
import com.appodeal.ads.networking.LoadingError;

public final class AdUnitRequestTask implements Runnable {
    public final LoadCallbackHolder holder;

    public AdUnitRequestTask(AdObject adObject, AppContext appContext, AdUnitParams params, LoadCallbackHolder holder, AdRequest2 request) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((LoadCallback) holder.callback).onLoadFailed(LoadingError.NoFill);
    }
}
