// Stand-in for BidMachine's shaded Media3 PlayerControlView settings list adapter (not served).
package media.controls;

public class SettingsListAdapter {
    public final String[] subTexts;

    public SettingsListAdapter(String[] subTexts) {
        this.subTexts = subTexts;
    }
}
