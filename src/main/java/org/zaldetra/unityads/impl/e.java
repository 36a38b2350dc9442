package org.zaldetra.unityads.impl;

import app.diff.ListItemData;
import app.diff.MediaItem2;
import app.diff.ResourceItem;
import app.download5.ViewModelHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.RenderItem;

/** App lambdas merged under this name; kind 17 (EventQueue.drainAll): fires a held view model's job event, as VideoPlayer's own loop over the queue does; 18-20: the viewer's page rows (image, error, video) take their item's id as identifier. */
public final class e implements Function1 {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 11:
                // The viewer's download-deleted event; what the lambda did is not in the source.
                return Unit.INSTANCE;
            case 18:
                ((RenderItem) value).setIdentifier(((MediaItem2) ((RenderItem) value).payload).timestamp);
                return Unit.INSTANCE;
            case 19:
                ((RenderItem) value).setIdentifier(((ListItemData) ((RenderItem) value).payload).timestamp);
                return Unit.INSTANCE;
            case 20:
                ((RenderItem) value).setIdentifier(((ResourceItem) ((RenderItem) value).payload).timestamp);
                return Unit.INSTANCE;
        }
        com.bumptech.glide.f.n(((ViewModelHolder) value).viewModel.getJob());
        return Unit.INSTANCE;
    }
}
