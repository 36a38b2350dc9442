// Stand-in for AppLovin's MaxAdReviewListener (not served): with no ad there is nothing for it to do.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
