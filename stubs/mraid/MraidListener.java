// Stand-in for an MRAID view listener (not served): no ads, so never called.
package mraid;

import ads.render.PrivacySheetParams;
import load.LoadError;
import result.ResultListener;

public interface MraidListener {
    void onOpenBrowser(MraidWebView view, String url, ResultListener listener);

    void onOpenStore(MraidWebView view, String url, ResultListener listener);

    void onOpenUrl(MraidWebView view, String url, ResultListener listener);

    void onReady(MraidWebView view);

    void onPrepare(MraidWebView view, LoadError error);

    void onMessage(MraidWebView view, String message);

    void onVisible(MraidWebView view);

    void onClose(MraidWebView view);

    void onExpand(MraidWebView view);

    void onLoadFailed(MraidWebView view, LoadError error);

    void onShowFailed(MraidWebView view, LoadError error);

    void onShowPrivacy(MraidWebView view, PrivacySheetParams params);
}
