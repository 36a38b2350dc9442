// Stand-in for BidMachine's shaded Media3 PlayerControlView text track adapter (not served).
package media.controls;

public class TextTrackAdapter {
    public final ControlsView controls;

    public TextTrackAdapter(ControlsView controls) {
        this.controls = controls;
    }
}
