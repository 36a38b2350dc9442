// Stand-in for DataStore Preferences' PreferenceDataStoreSingletonDelegate (not served): the file its store is kept in.
package androidx.datastore.preferences;

import android.content.Context;
import java.io.File;

public final class PreferenceDataStoreSingletonDelegate {
    public final String name;

    public PreferenceDataStoreSingletonDelegate(String name) {
        this.name = name;
    }

    public static File a(Context context, PreferenceDataStoreSingletonDelegate delegate) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + delegate.name + ".preferences_pb");
    }
}
