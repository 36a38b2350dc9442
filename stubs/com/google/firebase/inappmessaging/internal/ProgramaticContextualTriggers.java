// Stand-in for Firebase In-App Messaging ProgramaticContextualTriggers (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.google.firebase.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
