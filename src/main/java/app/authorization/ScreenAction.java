/*
 * Turns single values into changes on an AuthorizationFragment's web view and binding views, one
 * Function1 per command, with kind fixing the command when the action is built. On invocation it
 * casts the argument to the type that command needs, applies it to the fragment's views and
 * returns Unit. Web view commands do nothing when the fragment has no web view, and every kind
 * other than 0 to 8 navigates back through the activity.
 */
package app.authorization;

import android.view.View;
import android.webkit.WebView;

import app.binding.ProgressScreenBinding;

import fragments.FragmentCompanion;

import navigation.ActivityHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class ScreenAction implements Function1 {
    /**
     * Fixed per instance: 0 is back, 1 to 6 set visibility or progress, 7 loads a URL, 8 reloads,
     * and anything else leaves the screen.
     */
    public final int kind;
    public final AuthorizationFragment screen;

    public ScreenAction(AuthorizationFragment screen, int kind) {
        super();
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to the type it expects (Unit, Boolean, Integer or String), so passing
        // the wrong type for a kind throws ClassCastException.
        int kind = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE, so false takes the view out of layout rather than
        // just making it invisible.
        int hidden = 8;
        AuthorizationFragment fragment = this.screen;
        switch(kind) {
            case 0: {
                Unit unit = (Unit)p1;
                FragmentCompanion companion = AuthorizationFragment.Companion;
                WebView webView = fragment.getWebView();
                // Back first steps through the web view's history and only detaches the web view
                // from frameLayout when there is none; e.g. after two page loads, back returns to
                // the first page, and back again finds canGoBack false and removes the web view.
                if (webView != null && webView.canGoBack()) {
                    webView = fragment.getWebView();
                    if (webView != null) {
                        webView.goBack();
                    }
                } else {
                    webView = fragment.getWebView();
                    if (webView != null) {
                        fragment.getBinding().frameLayout.removeView(webView);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                boolean visible = ((Boolean)p1).booleanValue();
                FragmentCompanion companion = AuthorizationFragment.Companion;
                View webView = fragment.getWebView();
                if (webView != null) {
                    webView.setVisibility(visible ? 0 : hidden);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                boolean visible = ((Boolean)p1).booleanValue();
                FragmentCompanion companion = AuthorizationFragment.Companion;
                fragment.getBinding().secondProgressBar.setVisibility(visible ? 0 : hidden);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean visible = ((Boolean)p1).booleanValue();
                FragmentCompanion companion = AuthorizationFragment.Companion;
                fragment.getBinding().progressBar.setVisibility(visible ? 0 : hidden);
                return Unit.INSTANCE;
            }
            case 4: {
                int progress = ((Integer)p1).intValue();
                FragmentCompanion companion = AuthorizationFragment.Companion;
                fragment.getBinding().progressBar.setProgress(progress);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean visible = ((Boolean)p1).booleanValue();
                FragmentCompanion companion = AuthorizationFragment.Companion;
                ProgressScreenBinding binding = fragment.getBinding();
                // One flag drives the whole error block, so title, subtitle and retry button
                // always appear or disappear together.
                binding.subtitleText.setVisibility(visible ? 0 : 8);
                binding.titleText.setVisibility(visible ? 0 : 8);
                binding.retryButton.setVisibility(visible ? 0 : hidden);
                return Unit.INSTANCE;
            }
            case 6: {
                boolean visible = ((Boolean)p1).booleanValue();
                FragmentCompanion companion = AuthorizationFragment.Companion;
                fragment.getBinding().swipeRefresh.setVisibility(visible ? 0 : hidden);
                return Unit.INSTANCE;
            }
            case 7: {
                String url = (String)p1;
                FragmentCompanion companion = AuthorizationFragment.Companion;
                WebView webView = fragment.getWebView();
                if (webView != null) {
                    // With no web view the URL is dropped; otherwise it is passed to loadUrl
                    // exactly as received.
                    webView.loadUrl(url);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Unit unit = (Unit)p1;
                FragmentCompanion companion = AuthorizationFragment.Companion;
                WebView webView = fragment.getWebView();
                if (webView != null) {
                    webView.reload();
                }

                return Unit.INSTANCE;
            }
            default: {
                Unit unit = (Unit)p1;
                FragmentCompanion companion = AuthorizationFragment.Companion;
                // activityHolder must be a BaseActivity here or the cast throws
                // ClassCastException; navigateBack then leaves the screen.
                ActivityHolder activityHolder = fragment.activityHolder;
                ((BaseActivity)activityHolder).navigateBack();
                return Unit.INSTANCE;
            }
        }
    }
}
