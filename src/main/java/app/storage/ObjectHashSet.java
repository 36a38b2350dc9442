/*
 * Open-addressing hash set with linear probing over an Object array whose length is a power of
 * two, with mask equal to length minus one. add inserts a key if absent and doubles the table at
 * threshold; removeAt deletes by shifting later chain entries back. pop uses the same fields as a
 * long ring buffer: table as longs, mask as read position, threshold as wrap mask.
 */
package app.storage;

import entry.EntryKey;

import app.dispatch2.ThrowingHelper;

public final class ObjectHashSet {
    public int mask;
    public int size;
    public int threshold;
    public Object table;

    public void add(EntryKey entryKey) {
        Object[] objArr = (Object[]) this.table;
        int mask = this.mask;
        // Multiplies the hash by a fixed constant, then folds the top 16 bits into the low ones
        // before masking, so keys that differ only in high bits still spread.
        int hash = entryKey.hashCode() * -1640531527;
        int index = (hash ^ hash >>> 16) & mask;
        Object obj = objArr[index];
        probe: {
            // Probes forward with wraparound until it finds an equal entry, which leaves the set
            // unchanged, or an empty slot, which takes the key; threshold must stay below length
            // so an empty slot exists.
            if (obj != null) {
                if (obj.equals(entryKey)) {
                    return;
                }
                Object next;
                do {
                    index++;
                    index &= mask;
                    next = objArr[index];
                    if (next == null) {
                        break probe;
                    }
                } while (!next.equals(entryKey));
                return;
            }
        }
        objArr[index] = entryKey;
        int newSize = this.size + 1;
        this.size = newSize;
        if (newSize >= this.threshold) {
            Object[] oldTable = (Object[]) this.table;
            int length = oldTable.length;
            int newLength = length << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            while (true) {
                int remaining = newSize - 1;
                if (newSize == 0) {
                    break;
                }
                Object entry;
                // Walks the old table from its end, skipping nulls, once per stored entry, and
                // reinserts each entry by the same hash under the new mask; for example, 16 slots
                // with threshold 12 become 32 slots with threshold 24.
                do {
                    length--;
                    entry = oldTable[length];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int slot = (entryHash ^ entryHash >>> 16) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot++;
                        slot &= newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[length];
                newSize = remaining;
            }
            this.mask = newMask;
            this.threshold = (int) (newLength * 0.75f);
            this.table = newTable;
            return;
        }
    }

    public long pop() {
        int size = this.size;
        if (size != 0) {
            long[] values = (long[]) this.table;
            int head = this.mask;
            long value = values[head];
            // Advances the read position and wraps through threshold: with threshold 7, position 7
            // moves to 0.
            this.mask = this.threshold & head + 1;
            size--;
            this.size = size;
            return value;
        }
        ThrowingHelper.throwNoSuchElement();
        return 0L;
    }

    // Clears a slot and shifts following entries of the probe chain back into it.
    public void removeAt(int index, int mask, Object[] objArr) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object obj = objArr[next];
                if (obj == null) {
                    objArr[index] = null;
                    return;
                }
                int hash = obj.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & mask;
                // Moves the entry back only if its home slot is not cyclically inside (index,
                // next]; otherwise it would sit before its home and lookups could not reach it.
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    objArr[index] = obj;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
