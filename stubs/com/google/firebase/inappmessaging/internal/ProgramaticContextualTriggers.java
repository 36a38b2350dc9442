// Stand-in for Firebase In-App Messaging ProgramaticContextualTriggers (not served): only what CallbackAdapter calls; no SDK, so it does nothing and never calls the listener.
package com.google.firebase.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    public void setListener(Listener listener) {
    }

    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
