// Stand-in for a VAST player controller (not served): its activity handle.
package vastplayer;

public class VastController {
    public io.bidmachine.iab.vast.activity.f activityHandle;
}
