package handlers;

import app.binding.VideoItemBinding;
import app.diff.BaseMediaItem;
import app.diff.SourceWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import render.ItemViewHolder;

/**
 * Page setups merged by R8; kind 21: the viewer's video page. While bound, its player is handed to
 * onAdded (the fragment pauses and releases the players it holds) and on recycling to onRemoved.
 */
public final class ItemClickHandler implements Function1 {
    public final int kind;
    public final Function1 onAdded;
    public final Function1 onRemoved;

    public ItemClickHandler(int kind, Function1 onAdded, Function1 onRemoved) {
        this.kind = kind;
        this.onAdded = onAdded;
        this.onRemoved = onRemoved;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 21: {
                ItemViewHolder holder = (ItemViewHolder) value;
                SourceWrapper page = new SourceWrapper(VideoItemBinding.bind(holder.rootView));
                holder.bind(payloads -> {
                    onAdded.invoke(page);
                    page.source.videoPlayer.loadMedia(((BaseMediaItem) holder.getItem()).media);
                    return Unit.INSTANCE;
                });
                holder.onRecycled(() -> {
                    onRemoved.invoke(page);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemClickHandler kind " + kind);
        }
    }
}
