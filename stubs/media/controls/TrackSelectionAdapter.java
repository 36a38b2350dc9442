// Stand-in for BidMachine's shaded Media3 PlayerControlView track adapter (not served).
package media.controls;

public class TrackSelectionAdapter {
    public final ControlsView controls;

    public TrackSelectionAdapter(ControlsView controls) {
        this.controls = controls;
    }
}
