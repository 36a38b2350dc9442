/*
 * Process-wide static list of ViewModelHolder items. drainAll applies one Function1, an instance
 * of e built with 17, to each item while holding the list's lock.
 */
package app.events;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.download5.ViewModelHolder;

import org.zaldetra.unityads.impl.e;

public final class EventQueue {

    public static final EventQueue INSTANCE = new EventQueue();
    public static final ArrayList pending = new ArrayList();

    public final boolean drainAll() {
        Function1 action = new e(17);
        ArrayList list = pending;
        boolean processed = false;
        // Other code that locks the same list cannot change it mid-loop. Items stay in the list
        // afterward.
        synchronized (list) {
            ArrayList items = list;
            for (ViewModelHolder element : (ArrayList<ViewModelHolder>) items) {
                Function1 function = action;
                function.invoke(element);
                processed = true;
            }
        }
        // True once at least one item was visited; an empty list gives false.
        return processed;
    }
}
