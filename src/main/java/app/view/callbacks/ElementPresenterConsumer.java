/*
 * A Consumer bound to one VastElementPresenterImpl. In mode 0 it treats each accepted value as a
 * VastElementView and passes it, with the presenter, to the static method b. In any other mode it
 * treats the value as a VastElementException and reports it through the presenter's onError. A
 * value of the wrong type throws ClassCastException.
 */
package app.view.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ElementPresenterConsumer implements Consumer {
    public final int mode;
    public final VastElementPresenterImpl presenter;

    public ElementPresenterConsumer(VastElementPresenterImpl vastElementPresenterImpl, int i) {
        this.mode = i;
        this.presenter = vastElementPresenterImpl;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                VastElementPresenterImpl.b(this.presenter, (VastElementView) obj);
                return;
            default:
                this.presenter.onError((VastElementException) obj);
                return;
        }
    }
}
