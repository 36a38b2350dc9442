// Stand-in for BidMachine IAB MraidActivity (not served): its table of shown interstitials, empty.
package io.bidmachine.iab.mraid;

import android.util.SparseArray;

public final class MraidActivity {
    public static final SparseArray f = new SparseArray();
}
