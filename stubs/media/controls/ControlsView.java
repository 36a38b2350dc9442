// Stand-in for BidMachine's shaded Media3 PlayerControlView (not served): no player is ever attached.
package media.controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import media.player.PlayerApi;

public class ControlsView extends FrameLayout {
    public boolean expanded;
    public PlayerApi player;
    public SettingsListAdapter settingsAdapter;
    public PopupWindow settingsWindow;
    public View settingsButton;
    public RecyclerView.Adapter<?> optionsAdapter;
    public RecyclerView.Adapter<?> trackAdapter;

    public ControlsView(Context context) {
        super(context);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Does nothing here; Media3 opens its settings popup at the anchor with this adapter.
     */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
    }
}
