// Stand-in for BidMachine's shaded Media3 UI resource ids (not served): the app ships none of them.
package io.bidmachine.media3.ui;

public final class R$id {
    public static final int exo_overflow_show = 0;
    public static final int exo_overflow_hide = 0;
}
