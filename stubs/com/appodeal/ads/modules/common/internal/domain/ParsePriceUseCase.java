// Stand-in for Appodeal's ParsePriceUseCase (not served): reads a price string as a number, null when it is none.
package com.appodeal.ads.modules.common.internal.domain;

public class ParsePriceUseCase {
    public Double invoke(String price, String currency) {
        try {
            return Double.valueOf(price);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
