// Stand-in for the media player's becoming-noisy receiver (not public): its manager's registered flag and the player it pauses.
package playercore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NoisyReceiver extends BroadcastReceiver {
    public final Manager manager = new Manager();
    public Listener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class Manager {
        public boolean registered;
    }

    public static class Listener {
        public PlayerImpl player;
    }
}
