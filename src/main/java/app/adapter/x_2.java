package app.adapter;

import no.d;

/** The watchdog's queue of timeouts: a binary heap in d from index 1, ordered by deadline (g); c is the count. */
public final class x_2 {
    public int c;
    public Object d = new d[8];

    /** Puts node at the free slot index and moves it up to its place. */
    public void n(int index, d node) {
        d[] heap = (d[]) this.d;
        int i = index;
        while (i > 1 && heap[i / 2].g > node.g) {
            heap[i] = heap[i / 2];
            heap[i].f = i;
            i /= 2;
        }
        heap[i] = node;
        node.f = i;
    }

    /** Takes node out, filling its slot with the last one. */
    public void q(d node) {
        d[] heap = (d[]) this.d;
        int i = node.f;
        d last = heap[c];
        heap[c] = null;
        c--;
        if (last == node || i > c + 1) {
            return;
        }
        while (2 * i <= c) {
            int child = 2 * i;
            if (child < c && heap[child + 1].g < heap[child].g) {
                child++;
            }
            if (heap[child].g >= last.g) {
                break;
            }
            heap[i] = heap[child];
            heap[i].f = i;
            i = child;
        }
        n(i, last);
    }
}
