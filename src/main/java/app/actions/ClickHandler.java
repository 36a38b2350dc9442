package app.actions;

import android.view.View;

import app.authorization.AuthorizationFragment;

/** Click listeners of several screens; kind picks the action. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 28:
                // The authorization screen's button opens the login page.
                ((AuthorizationFragment) this.target).getViewModel().openLoginPage();
                break;
        }
    }
}
