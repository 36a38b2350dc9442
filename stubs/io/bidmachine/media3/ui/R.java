// Stand-in for BidMachine's shaded Media3 UI resources (not served): the app ships none of them.
package io.bidmachine.media3.ui;

public final class R {
    public static final class id {
        public static final int exo_overflow_show = 0;
        public static final int exo_overflow_hide = 0;
    }

    public static final class string {
        public static final int exo_track_selection_auto = 0;
    }
}
