package androidx.sqlite.db.framework;

import android.animation.LayoutTransition;
import android.view.WindowInsets;

import app.binding.SettingsBinding;

import callbacks.InsetsCallback;

import insets.ScreenMetrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** View callbacks; kind picks the owner's action. */
public final class b_2 implements Function1<Object, Object>, InsetsCallback {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 3: the toolbar's layout animates changes of its children. */
    @Override
    public Object invoke(Object transition) {
        ((LayoutTransition) transition).enableTransitionType(LayoutTransition.CHANGING);
        return Unit.INSTANCE;
    }

    /** Kind 1: the settings toolbar sits below the status bar. */
    @Override
    public Object invoke(Object view, Object insets, Object paddings, Object margins) {
        ((SettingsBinding) owner).toolbar.setToolbarTopMargin(ScreenMetrics.topInset((WindowInsets) insets));
        return Unit.INSTANCE;
    }
}
