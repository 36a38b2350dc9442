/*
 * Routes ten kinds of browser-screen callbacks to one BrowserFragment through a single Function1
 * class, picking the behaviour by an action code fixed at construction. invoke casts its argument
 * to the type that action expects (Unit, Boolean, Integer or String), then updates a view in the
 * fragment's binding or triggers navigation, and always returns Unit. The fragment's binding must
 * exist when invoke runs, since every branch reads it.
 */
package app.browser;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import navigation.ActivityHolder;
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class WebPageUpdater implements Function1 {

    /**
     * 0 leaves the screen, 1 goes back in the WebView, 2 shows or hides the progress bar, 3 sets
     * its progress, 4 and 5 set the title text and visibility, 6 and 7 do the same for the
     * subtitle, 8 loads a URL, and any other value reloads.
     */
    public final int action;
    public final BrowserFragment fragment;

    public WebPageUpdater(BrowserFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;

        Unit result = Unit.INSTANCE;
        BrowserFragment fragment = this.fragment;

        switch (action) {
            case 0: {
                Unit it = (Unit) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                // getClass() serves as a null check: a null argument throws NullPointerException
                // before any view changes.
                it.getClass();
                // The inner layout is hidden before navigation, and activityHolder must be a
                // BaseActivity or the cast throws ClassCastException.
                fragment.getBinding().innerLayout.setVisibility(View.INVISIBLE);

                ActivityHolder activityHolder = fragment.activityHolder;
                activityHolder.getClass();
                ((BaseActivity) activityHolder).navigateBack();

                return result;
            }
            case 1: {
                Unit it = (Unit) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                it.getClass();
                fragment.getBinding().webView.goBack();

                return result;
            }
            case 2: {
                // Unboxing a null Boolean throws NullPointerException, so this branch also needs a
                // non-null value.
                boolean isLoading = (Boolean) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                // GONE also frees the bar's layout space, unlike INVISIBLE.
                fragment.getBinding().progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);

                return result;
            }
            case 3: {
                int progress = (Integer) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                // For example, an argument of 42 sets the bar to 42 of its maximum.
                fragment.getBinding().progressBar.setProgress(progress);

                return result;
            }
            case 4: {
                String errorText = (String) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                errorText.getClass();
                fragment.getBinding().titleText.setText(errorText);

                return result;
            }
            case 5: {
                boolean isVisible = (Boolean) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                fragment.getBinding().titleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);

                return result;
            }
            case 6: {
                String url = (String) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                url.getClass();
                fragment.getBinding().subtitleText.setText(url);

                return result;
            }
            case 7: {
                boolean isVisible = (Boolean) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                fragment.getBinding().subtitleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);

                return result;
            }
            case 8: {
                String url = (String) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                url.getClass();
                fragment.getBinding().webView.loadUrl(url);

                return result;
            }
            default: {
                Unit it = (Unit) obj;
                KProperty[] delegates = BrowserFragment.propertyDelegates;

                it.getClass();
                fragment.getBinding().webView.reload();

                return result;
            }
        }
    }
}
