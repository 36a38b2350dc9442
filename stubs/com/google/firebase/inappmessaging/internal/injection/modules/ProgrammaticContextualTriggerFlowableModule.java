// Stand-in for Firebase In-App Messaging ProgrammaticContextualTriggerFlowableModule (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;

public class ProgrammaticContextualTriggerFlowableModule {
    public ProgramaticContextualTriggers a;
}
