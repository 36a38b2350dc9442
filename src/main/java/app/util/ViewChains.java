package app.util;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers for chaining item list managers and checking payload tags.
 */
public abstract class ViewChains {
    // Links every manager to one shared chain, giving each its index in it.
    public static final FastAdapter linkAll(ModelAdapter... viewLists) {
        List list = Arrays.asList(viewLists);
        return FastAdapter.with(list);
    }

    // False only when the last payload is a list that lacks the tag.
    public static final boolean containsTag(String tag, List<? extends Object> payloads) {
        Collection collection = (Collection) payloads;
        // Null or empty payloads count as containing the tag.
        if (collection != null && !collection.isEmpty()) {
            Object last = CollectionsKt.last(payloads);
            // A last payload that is not a list also counts as containing the tag.
            List<?> list = last instanceof List ? (List) last : null;
            if (list != null ? !list.contains(tag) : false) {
                return false;
            }
        }
        return true;
    }
}
