package app.util;

import app.bridge2.MultiCallbackHolder;

import chain.ChainHead;

import collect.ListFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import items.ItemListManager;

/**
 * Static helpers for chaining item list managers and checking payload tags.
 */
public abstract class ViewChains {
    // Links every manager to one shared chain, giving each its index in it.
    public static final ChainHead linkAll(ItemListManager... viewLists) {
        List list = Arrays.asList(viewLists);
        ChainHead chain = new ChainHead();
        ArrayList items = chain.items;
        // Chain order follows argument order, so each manager's position equals its argument
        // index.
        items.addAll(list);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            ItemListManager manager = (ItemListManager) items.get(index);
            MultiCallbackHolder holder = manager.callbackHolder;
            // Managers without a callback holder are still linked; only the holder assignment is
            // skipped.
            if (holder != null) {
                holder.chain = chain;
            }
            manager.chain = chain;
            manager.position = index;
        }
        // Refresh runs once, after every manager has its chain and position set.
        chain.refresh();
        return chain;
    }

    // False only when the last payload is a list that lacks the tag.
    public static final boolean containsTag(String tag, List<? extends Object> payloads) {
        Collection collection = (Collection) payloads;
        // Null or empty payloads count as containing the tag.
        if (collection != null && !collection.isEmpty()) {
            Object last = ListFunctions.last(payloads);
            // A last payload that is not a list also counts as containing the tag.
            List<?> list = last instanceof List ? (List) last : null;
            if (list != null ? !list.contains(tag) : false) {
                return false;
            }
        }
        return true;
    }
}
