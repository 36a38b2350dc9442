// Stand-in for BidMachine's shaded Media3 PlayerControlView settings row holder (not served).
package media.controls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public final ControlsView controls;

    public SettingViewHolder(View itemView, ControlsView controls) {
        super(itemView);
        this.controls = controls;
    }
}
