/*
 * Forwards WebView browser events to the screen behind host, with kind 0 serving an
 * AuthorizationFragment and any other kind using default handling or a BrowserFragment. For kind
 * 0, pop-up windows become extra web views stacked in the fragment's frameLayout and are destroyed
 * and removed when closed. Page progress from either screen is pushed into its view model's state
 * holders.
 */
package app.authorization;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.browser.BrowserFragment;
import app.browser.WebPageViewModel;

import fragments.FragmentCompanion;

import app.base.WebViewHost;

public final class WebClientCallbacks extends WebChromeClient {
   public final int kind;
   public final WebViewHost host;

   public WebClientCallbacks(WebViewHost host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public void onCloseWindow(WebView view) {
      switch(this.kind) {
      case 0:
         if (view != null) {
            AuthorizationFragment fragment = (AuthorizationFragment)this.host;
            view.destroy();
            FragmentCompanion companion = AuthorizationFragment.Companion;
            fragment.getBinding().frameLayout.removeView(view);
         }
         break;
      default:
         super.onCloseWindow(view);
      }

   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      boolean created;
      switch(this.kind) {
      case 0:
         AuthorizationFragment fragment = (AuthorizationFragment)this.host;
         FragmentCompanion companion = AuthorizationFragment.Companion;
         WebView childView = fragment.createWebView();
         // The new web view reaches the page only through the WebViewTransport in resultMsg and
         // only after sendToTarget; when createWebView returns null no message is sent and false
         // tells WebView no window was made.
         if (childView != null) {
            fragment.getBinding().frameLayout.addView(childView);
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(childView);
            resultMsg.sendToTarget();
         }

         created = false;
         if (childView != null) {
            created = true;
         }
         break;
      default:
         created = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      }

      return created;
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      switch(this.kind) {
      case 0:
         super.onProgressChanged(view, progress);
         AuthorizationViewModel viewModel = ((AuthorizationFragment)this.host).getViewModel();
         viewModel.getErrorState().setIfChanged(progress);
         // The loading flag is true for every value below 100, e.g. 40 gives true and 100 gives
         // false, while the raw percentage goes to errorState.
         viewModel.getLoginUrlState().setIfChanged(progress != 100);
         break;
      default:
         super.onProgressChanged(view, progress);
         WebPageViewModel pageViewModel = ((BrowserFragment)this.host).getViewModel();
         pageViewModel.errorText.setIfChanged(progress);
         pageViewModel.isLoading.setIfChanged(progress != 100);
      }

   }
}
