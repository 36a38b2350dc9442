package org.zaldetra.unityads.impl;

import app.diff.ListItemData;
import app.diff.MediaItem2;
import app.diff.ResourceItem;
import app.download5.ViewModelHolder;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.RenderItem;

/** App lambdas merged under this name; kind 15: the main screen's failed-post count; kind 17 (EventQueue.drainAll): fires a held view model's job event, as VideoPlayer's own loop over the queue does; 18-20: the viewer's page rows (image, error, video) take their item's id as identifier. */
public final class e implements Function1 {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 11:
                // The viewer's download-deleted event (the view model closes the viewer beside it); what the lambda did is not in the source.
                return Unit.INSTANCE;
            case 15: {
                // The main screen's count of failed posts whose error is not viewed yet (as a grid item flags them).
                SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT COUNT(*) FROM Post p JOIN DownloadPostInfo d ON d.id = p.downloadPostInfoId"
                        + " WHERE ((d.isDownloading = 0 AND d.countDownloadedMedia != d.countMedia) OR d.error IS NOT NULL) AND d.isErrorViewed = 0");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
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
