/*
 * Holds one list and uses it in every role: the shared invoke serves both xd1 and Receiver, and
 * getTabs rebuilds the tab list from it through DivTabsBinder.b on every call. In invoke, kind 0
 * sends the list to sm0.a, kind 2 delivers it as cues to the ErrorReporter2 argument, and any
 * other kind only checks for a non-null AnimationState.
 */
package app.dispatch2;

import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.List;

import player.ErrorReporter2;

import callbacks.Receiver;

import analytics.AnimationState;
import analytics.PlaybackSnapshot;

import yads.oc2;
import yads.sm0;
import yads.xd1;

// Tab callbacks: xd1 (sm0), Input (Div tab list),
// Receiver (cue delivery). Selected by `kind`.
public final class TabsCallback implements xd1, BaseDivTabbedCardUi.Input, Receiver {
    public final int  kind;
    public final List tabs;

    public TabsCallback(PlaybackSnapshot playbackSnapshot, List list) {
        // The snapshot is ignored. Kind is fixed at 3, which invoke sends to the default branch.
        this.kind = 3;
        this.tabs = list;
    }

    public TabsCallback(List list, int i) {
        this.kind = i;
        this.tabs = list;
    }

    @Override // callbacks.Receiver
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                sm0.a(this.tabs, (oc2) obj);
                return;
            case 1:
            // Case 1 shares the default body: the cast rejects a wrong type, getClass rejects
            // null, and nothing else happens.
            default:
                AnimationState animationState = (AnimationState) obj;
                animationState.getClass();
                return;
            case 2:
                ((ErrorReporter2) obj).onCues(this.tabs);
                return;
        }
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        // Ignores kind; every instance builds tabs the same way.
        return DivTabsBinder.b(this.tabs);
    }
}
