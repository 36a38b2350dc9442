/*
 * Function0 whose invoke builds a value chosen by kind, for use with kotlin.Lazy. Kind 0 inflates
 * the LottieButtonsBinding that BaseAlertDialog2 loads lazily; kinds 1 and 2 create the Firebase
 * Sessions DataStore files, pass each to FirebaseSessionsComponent.MainModule.Companion.b and
 * return it; kind 3 and all others return what external factories build from the context.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.datastore.DataStoreFile;

import app.binding.LottieButtonsBinding;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Context context;

    public LazyProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Runs only when the lazy value is first read, so each dialog inflates its
                    // layout at most once.
                    LottieButtonsBinding binding = LottieButtonsBinding.inflate(LayoutInflater.from(this.context));
                    return binding;
                }
            case 1:
                {
                    File dataStoreFile = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                    FirebaseSessionsComponent.MainModule.Companion.b(dataStoreFile);
                    return dataStoreFile;
                }
            case 2:
                {
                    File dataStoreFile2 = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                    FirebaseSessionsComponent.MainModule.Companion.b(dataStoreFile2);
                    return dataStoreFile2;
                }
            case 3:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w_2.b(this.context);
            default:
                return com.inmobi.media.q_2.a(this.context);
        }
    }
}
