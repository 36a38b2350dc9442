/*
 * Reacts to scroll changes with behavior picked by kind: kind 0 ties an AuthorizationFragment's
 * pull-to-refresh to the web view's scroll position, while kind 1 and every other kind cast target
 * and pass it on as they stand.
 */
package app.authorization;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ogury.ad.internal.j1_2;

import fragments.FragmentCompanion;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final int kind;
   public final Object target;

   public ScrollListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onScrollChanged() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         AuthorizationFragment fragment = (AuthorizationFragment)target;
         FragmentCompanion companion = AuthorizationFragment.Companion;
         SwipeRefreshLayout swipeRefresh = fragment.getBinding().swipeRefresh;
         View webView = fragment.getWebView();
         boolean atTop;
         // Refresh is enabled only at scroll offset 0, e.g. scrollY 0 enables it and scrollY 120
         // disables it; with no web view it stays disabled.
         if (webView != null && webView.getScrollY() == 0) {
            atTop = true;
         } else {
            atTop = false;
         }

         swipeRefresh.setEnabled(atTop);
         break;
      case 1:
         j1_2.a((j1_2)target);
         break;
      default:
         ((com.zmaticoo.sdk.flow.components.helper.g)target).c();
      }

   }
}
