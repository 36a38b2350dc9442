package app.callbacks;

import app.downloads.items.DownloadItem;
import app.downloads.items.WorkerInfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.RenderItem;

/** A downloads row's item gets its model's id as identifier; kind 17 is the worker row, 12 to 16 the download rows. */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RenderItem item = (RenderItem) value;
        item.setIdentifier(kind == 17 ? ((WorkerInfoItem) item.payload).getId() : ((DownloadItem) item.payload).getId());
        return Unit.INSTANCE;
    }
}
