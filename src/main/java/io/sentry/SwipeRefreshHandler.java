package io.sentry;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.authorization.AuthorizationFragment;

/** Pull-to-refresh listeners of several screens; kind picks the action. */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public SwipeRefreshHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 14: {
                // The login page reloads through the view model's reload event; the spinner stops
                // at once and the page's own progress bar shows the load.
                AuthorizationFragment fragment = (AuthorizationFragment) this.target;
                com.bumptech.glide.f.n(fragment.getViewModel().getProfilePicEvent());
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                break;
            }
        }
    }
}
