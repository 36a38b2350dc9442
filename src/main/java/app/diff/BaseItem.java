/*
 * Base for list items that carry a timestamp and a SharedItem, both fixed once at construction.
 */
package app.diff;

import com.bumptech.glide.g;

public abstract class BaseItem extends g {

    public final long timestamp;
    public final SharedItem meta;

    public BaseItem(long timestamp, SharedItem sharedItem) {
        super(0);
        this.timestamp = timestamp;
        this.meta = sharedItem;
    }
}
