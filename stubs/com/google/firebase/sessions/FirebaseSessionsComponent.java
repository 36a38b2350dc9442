// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions), which no registry serves: only the
// data store file check that LazyProvider kinds 1 and 2 call. No code in this tree builds those kinds and the
// library's body is not known, so it is not done here.
package com.google.firebase.sessions;

import java.io.File;

public interface FirebaseSessionsComponent {
    final class MainModule {
        public static final class Companion {
            public static void b(File file) {
                throw new UnsupportedOperationException("FirebaseSessionsComponent.MainModule.Companion.b");
            }
        }
    }
}
