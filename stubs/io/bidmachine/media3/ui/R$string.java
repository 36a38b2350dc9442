// Stand-in for BidMachine's shaded Media3 UI string resources (not served): the app ships none of them.
package io.bidmachine.media3.ui;

public final class R$string {
    public static final int exo_track_selection_auto = 0;
}
