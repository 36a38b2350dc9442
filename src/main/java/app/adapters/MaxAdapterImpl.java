/*
 * Final subclass of f that hands its int argument unchanged to f's constructor.
 */
package app.adapters;

import com.appodeal.ads.adapters.applovin_max.f;

public final class MaxAdapterImpl extends f {
    public MaxAdapterImpl(int i) {
        super(i);
    }
}
