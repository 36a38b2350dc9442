package app.post.diff;

import kotlin.jvm.functions.Function1;

/** Sets up a saved video (kind 0) or carousel (kind 1) download's row as a saved download's row; cancel takes a work id. */
public final class VideoBinder implements Function1 {
    public final Function1 cancel;
    public final Function1 buttonCallback;
    public final Function1 rootCallback;
    public final int kind;

    public VideoBinder(Function1 cancel, Function1 buttonCallback, Function1 rootCallback, int kind) {
        this.cancel = cancel;
        this.buttonCallback = buttonCallback;
        this.rootCallback = rootCallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder) {
        return new MediaBinder(buttonCallback, rootCallback, 1).invoke(holder);
    }
}
