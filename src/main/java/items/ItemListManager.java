/*
 * Keeps a list of keyed items for an adapter and reports changes to it. filterItems turns raw
 * items into KeyedEntity objects through itemMapper and drops nulls. submitList gives keyless
 * entries fresh keys, copies the new list into the backing list held in asyncDiffer.secondary, and
 * sends range notifications based on how the length changed. The notifications start at the
 * position that differ gives for lastIndex.
 */
package items;

import adapterkit.ChainHead;
import adapterkit.IdGenerators;
import adapterkit.Identifiable;
import app.bridge2.MultiCallbackHolder;
import core.model.KeyedEntity;
import filtering.ItemFilter;
import app.callback.CallbackAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public final class ItemListManager {

    public final List items;

    public final MultiCallbackHolder asyncDiffer;
    public final Function1 itemMapper;
    public final boolean isFiltering;

    public final CallbackAdapter idGenerator;
    public final boolean hasStableIds;

    public final ItemFilter filter;

    public ChainHead differ;

    /**
     * Starts at -1; submitList passes it to differ.indexOf to find where its notifications begin.
     */
    public int lastIndex;

    public ItemListManager(List list) {

        Function1 function1 = new androidx.work.impl.utils.e(list, 2);

        // 21 and false are passed unchanged; this holder supplies both the backing list and the
        // ChainHead that receives notifications.
        MultiCallbackHolder asyncListDiffer = new MultiCallbackHolder(21, false);

        ArrayList arrayList = new ArrayList();
        // secondary must hold a List before submitList runs, because submitList casts it and
        // copies into it.
        asyncListDiffer.secondary = arrayList;

        this.lastIndex = -1;

        this.asyncDiffer = asyncListDiffer;
        this.itemMapper = function1;

        this.isFiltering = true;

        CallbackAdapter idGenerator = IdGenerators.DEFAULT;
        idGenerator.getClass();

        this.idGenerator = idGenerator;

        this.hasStableIds = true;

        this.filter = new ItemFilter(this);

        // The constructor list is kept as items but not copied into the backing list; only
        // submitList fills that list.
        this.items = list;
    }

    /**
     * Throws NullPointerException on a null list. Order is kept and null mapper results are
     * dropped, so three inputs where one maps to null give a two-element list.
     */
    public final ArrayList filterItems(List items) {
        items.getClass();

        ArrayList arrayList = new ArrayList();
        for (Object o : (Iterable) items) {
            KeyedEntity entry = (KeyedEntity) this.itemMapper.invoke(o);
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    public final void submitList(List list, boolean z) {

        if (hasStableIds) {
            CallbackAdapter ids = this.idGenerator;
            ids.getClass();

            int size = list.size();

            // Items without a key get a fresh negative one.
            for (int j = 0; j < size;  j++) {
                // Each element must be a KeyedEntity: null throws NullPointerException and any
                // other type throws ClassCastException.
                Identifiable identifiable = (Identifiable) list.get(j);
                identifiable.getClass();

                KeyedEntity entry = (KeyedEntity) identifiable;
                // -1 marks a missing key. The shared AtomicLong hands out a distinct value below
                // any it gave before, and that value is written into the caller's objects.
                if (entry.key == -1) {
                    entry.key = ((AtomicLong) ids.target).decrementAndGet();
                }
            }
        }

        // A refilter happens only when z is true and a constraint is currently set.
        if (z) {
            ItemFilter itemFilter = this.filter;
            if (itemFilter.constraint != null) {
                itemFilter.performFiltering(null);
            }
        }

        ChainHead diff = this.differ;
        if (diff != null) {
            Collection collection = diff.entries.values();
            collection.getClass();

            Iterator it = ((Iterable) collection).iterator();

            // The loop body always throws, so submitList continues past this point only when
            // differ has no entries.
            while (it.hasNext()) {
                throw com.mbridge.msdk.video.bt.component.e.f(it);
            }
        }

        ChainHead diff2 = this.differ;
        // Notifications start at the position of lastIndex in differ, or at 0 when no differ is
        // set.
        int indexOf = diff2 != null ? diff2.indexOf(this.lastIndex) : 0;

        MultiCallbackHolder multiCallbackHolder = this.asyncDiffer;
        multiCallbackHolder.getClass();

        int size2 = list.size();
        List list2 = (List) multiCallbackHolder.secondary;
        int size3 = list2.size();

        // Skips the copy when the same instance is passed, because clearing the backing list first
        // would also empty the source.
        if (list != list2) {
            if (!list2.isEmpty()) {
                list2.clear();
            }
            list2.addAll(list);
        }

        // Notifications go out only when the holder's primary ChainHead is set; otherwise only the
        // backing list changes.
        ChainHead diff3 = (ChainHead) multiCallbackHolder.primary;
        if (diff3 != null) {
            // Growing from 3 to 5 items with start 0 reports positions 0 to 2 as changed and 2
            // items inserted at position 3.
            if (size2 > size3) {
                if (size3 > 0) {
                    diff3.notifyItemRangeChanged(indexOf, size3, null);
                }
                diff3.notifyItemRangeInserted(indexOf + size3, size2 - size3);
            } else if (size2 <= 0) {
                if (size2 != 0) {
                    java.util.Iterator it2 = diff3.entries.values().iterator();
                    while (it2.hasNext()) {
                        throw com.mbridge.msdk.video.bt.component.e.f(it2);
                    }
                    diff3.reset();
                    diff3.notifyDataSetChanged();
                } else {
                    // Emptying a list of 4 items with start 0 reports 4 items removed from
                    // position 0.
                    diff3.notifyItemRangeRemoved(indexOf, size3);
                }
            } else {
                // Shrinking from 5 to 2 items with start 0 reports positions 0 to 1 as changed and
                // 3 items removed from position 2. Equal sizes report only changes.
                diff3.notifyItemRangeChanged(indexOf, size2, null);
                if (size2 < size3) {
                    diff3.notifyItemRangeRemoved(indexOf + size2, size3 - size2);
                }
            }
        }
    }
}
