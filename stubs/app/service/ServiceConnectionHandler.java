// Stand-in for an ad SDK's service connection (not served).
package app.service;

import android.content.ComponentName;
import android.os.IBinder;

public interface ServiceConnectionHandler {
    void onServiceConnected(ComponentName name, IBinder service);
}
