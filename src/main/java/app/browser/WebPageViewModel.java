/*
 * Holds the browser screen's state, seeded from an optional URL and title, along with event
 * holders for loading, going back, reloading and progress.
 */
package app.browser;

import state.StateFlowHolder;
import app.events3.ValueHolder;
import ui.viewmodel.BaseViewModel;

public final class WebPageViewModel extends BaseViewModel {

    public final ValueHolder url;
    public final ValueHolder isTitleMissing;
    public final ValueHolder title;
    public final ValueHolder hasTitle;
    public final StateFlowHolder urlEvent;
    public final StateFlowHolder goBackEvent;
    public final StateFlowHolder reloadEvent;
    public final StateFlowHolder progressEvent;
    public final ValueHolder isLoading;
    public final ValueHolder errorText;

    public WebPageViewModel(String url, String title) {

        this.url = new ValueHolder(url == null ? "" : url);
        // isTitleMissing and hasTitle start as opposites; for example, a null title gives true,
        // false and an empty title string.
        this.isTitleMissing = new ValueHolder(title == null);
        this.title = new ValueHolder(title != null ? title : "");
        this.hasTitle = new ValueHolder((title != null));
        this.urlEvent = new StateFlowHolder(12);
        this.goBackEvent = new StateFlowHolder(12);
        this.reloadEvent = new StateFlowHolder(12);
        this.progressEvent = new StateFlowHolder(12);
        this.isLoading = new ValueHolder(Boolean.FALSE);
        this.errorText = new ValueHolder(null);
        // Only a null URL is skipped, so an empty string is still posted, while null produces no
        // load event.
        if (url != null) {
            this.urlEvent.post(url);
        }

    }
}
