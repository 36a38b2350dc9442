// Stand-in for an ad SDK's set of flag indexes (not served).
package state;

import java.util.BitSet;

public class IndexSet extends BitSet {
    public IndexSet(int size) {
        super(size);
    }

    public void add(int index) {
        set(index);
    }

    public void remove(int index) {
        clear(index);
    }
}
