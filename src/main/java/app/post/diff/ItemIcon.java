/*
 * Six row-type predicates for the downloads list, chosen by kind, each answering with a boxed
 * Boolean. Kind 2 accepts any DownloadedItem, so it also matches the video and carousel models of
 * kinds 0 and 1; it singles out other saved posts only when kinds 0 and 1 are tried first.
 */
package app.post.diff;

import app.downloads.items.DeletedItem;
import app.downloads.items.DownloadedItem;
import app.downloads.items.ErrorItem;
import app.downloads.items.WorkerInfoItem;

import kotlin.jvm.functions.Function1;

import post.PostType;

/** Which downloads row type takes a model: saved videos, saved carousels, other saved posts, failures, deleted posts, running workers. */
public final class ItemIcon implements Function1 {
    public static final ItemIcon VIDEO = new ItemIcon(0);
    public static final ItemIcon SLIDESHOW = new ItemIcon(1);
    public static final ItemIcon IMAGE = new ItemIcon(2);
    public static final ItemIcon TEXT = new ItemIcon(3);
    public static final ItemIcon AUDIO = new ItemIcon(4);
    public static final ItemIcon WORKER = new ItemIcon(5);

    public final int kind;

    public ItemIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0:
                // The null check makes a DownloadedItem without media info fail here instead of
                // throwing; that item still passes kind 2.
                return item instanceof DownloadedItem && ((DownloadedItem) item).localMediaInfo != null && ((DownloadedItem) item).localMediaInfo.kind == PostType.VIDEO;
            case 1:
                return item instanceof DownloadedItem && ((DownloadedItem) item).localMediaInfo != null && ((DownloadedItem) item).localMediaInfo.kind == PostType.CAROUSEL;
            case 2:
                return item instanceof DownloadedItem;
            case 3:
                // Kind 3 takes ErrorItem models.
                return item instanceof ErrorItem;
            case 4:
                return item instanceof DeletedItem;
            // Kind 5 and any kind outside 0 to 4 end here.
            default:
                return item instanceof WorkerInfoItem;
        }
    }
}
