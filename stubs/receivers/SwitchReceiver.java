// Stand-in for the media player's connectivity receiver: its owner (not served).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SwitchReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public SwitchReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
