/*
 * Immutable bundle of a minimum width and height plus four callbacks (shown, event, close and
 * error), all supplied through one constructor. The event callback takes two arguments and the
 * other three take one. Note that the constructor takes width before height.
 */
package render;

import handlers.HandlerWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderConfig implements HandlerWrapper {
    public final int minHeight;
    public final int minWidth;
    public final Function2 onEvent;
    public final Function1 onShown;
    public final Function1 onClose;
    public final Function1 onError;

    public RenderConfig(int minWidth, int minHeight, Function1 onShown, Function2 onEvent, Function1 onClose, Function1 onError) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.onShown = onShown;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.onError = onError;
    }
}
