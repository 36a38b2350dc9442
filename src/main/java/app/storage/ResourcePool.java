/*
 * Synchronized pool of PooledParser objects: release clears each parser's data and header before
 * queuing it for reuse. Variant 1 starts the deque with capacity 0, and other values use
 * ArrayDeque's default.
 */
package app.storage;

import java.util.ArrayDeque;

import parser.PooledParser;

import util.HexDigits;

public final class ResourcePool {
    public final ArrayDeque pool;

    public ResourcePool(int variant) {
        switch (variant) {
            case 1:
                char[] digits = HexDigits.DIGITS;
                this.pool = new ArrayDeque(0);
                return;
            default:
                this.pool = new ArrayDeque();
                return;
        }
    }

    public synchronized void release(PooledParser parser) {
        parser.data = null;
        parser.header = null;
        this.pool.offer(parser);
    }
}
