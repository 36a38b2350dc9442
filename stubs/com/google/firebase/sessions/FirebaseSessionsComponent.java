// Stand-in for Firebase Sessions (not served): only MainModule.Companion.b, which app.dialog.LazyProvider
// kinds 1 and 2 call. With no SDK here it does nothing.
package com.google.firebase.sessions;

import java.io.File;

public interface FirebaseSessionsComponent {
    final class MainModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public void b(File file) {
            }
        }
    }
}
