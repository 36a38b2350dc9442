/*
 * Packs unrelated background jobs behind one Callable. The constructor stores a target object and
 * a kind code, and call() casts the target to the type that kind expects before running its job,
 * so a mismatched pair fails with ClassCastException. Most branches only forward to a static
 * helper or a getter. Kinds 2 and 9 carry their own logic, reading and writing fields of the
 * target.
 */
package androidx.work.impl.utils;

import android.view.WindowManager;

import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import app.callback.StreamDecoder;

import io.appmetrica.analytics.impl.U;
import io.appmetrica.analytics.impl.w0_2;
import io.sentry.p0_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.Callable;

import yads.oq2;

public final class c implements Callable {
    // Selects which lambda body call() runs.
    public final int b;
    public final Object c;

    public c(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FirebaseInstallationsException, IOException {
        switch (this.b) {
            case 0:
                return IdGenerator.b((IdGenerator) this.c);
            case 1:
                return DataSourceBitmapLoader.c((byte[]) this.c);
            case 2:
                // Kind 2 clears the cached field j under the instance's monitor, then reads the
                // persisted entry. Only a registered entry triggers the remote delete, which uses
                // the API key, installation id, project id and refresh token. The entry is then
                // saved back without its generated id. If the delete throws, d is never called, so
                // the stored entry stays as it was.
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.c;
                Object lock = FirebaseInstallations.m;
                synchronized (firebaseInstallations) {
                    firebaseInstallations.j = null;
                }
                PersistedInstallationEntry entry = firebaseInstallations.c();
                if (entry.isRegistered()) {
                    firebaseInstallations.b.deleteFirebaseInstallation(firebaseInstallations.a.getOptions().getApiKey(), entry.getFirebaseInstallationId(), firebaseInstallations.a.getOptions().getProjectId(), entry.getRefreshToken());
                }
                firebaseInstallations.d(entry.withNoGeneratedFid());
                return null;
            case 3:
                return ((RemoteConfigComponent) this.c).get("firebase");
            case 4:
                return ((ConfigStorageClient) this.c).read();
            case 5:
                return UnclosedAdDetector.b((UnclosedAdDetector) this.c);
            case 6:
                // Kind 6 decodes the stored byte stream, passing null as the second argument.
                return StreamDecoder.decode((ByteArrayInputStream) this.c, null);
            case 7:
                return U.e((U) this.c);
            case 8:
                return ((w0_2) this.c).p();
            case 9:
                // Kind 9 stores the local canonical host name in field b and sets field c to the
                // current time plus field a; for example, a of 60000 at time 1000 gives 61000.
                // Field d is reset to false in finally, so it is cleared even when the host lookup
                // throws.
                p0_2 sentryHostInfo = (p0_2) this.c;
                try {
                    sentryHostInfo.b = InetAddress.getLocalHost().getCanonicalHostName();
                    sentryHostInfo.c = System.currentTimeMillis() + sentryHostInfo.a;
                    return null;
                } finally {
                    sentryHostInfo.d.set(false);
                }
            default:
                // Kind 10 and every unknown code cast the target to WindowManager and pass it to
                // oq2.a.
                return oq2.a((WindowManager) this.c);
        }
    }
}
