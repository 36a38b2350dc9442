/*
 * Pending-reference record that passes the unresolved forward reference and class to its parent.
 * It also keeps a stored value and an insertion-ordered map that starts empty for each instance.
 */
package app.deserialize;

import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;

import references.PendingReference;

import java.util.LinkedHashMap;

public final class ForwardReferenceHolder extends PendingReference {
    public final Object value;

    public ForwardReferenceHolder(NetworkStateMonitor networkStateMonitor, UnresolvedForwardReference unresolvedForwardReference, Class cls, Object value) {
        super(unresolvedForwardReference, cls);
        this.value = value;
    }

    public final LinkedHashMap pendingByKey = new LinkedHashMap();
}
