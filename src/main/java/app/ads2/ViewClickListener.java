package app.ads2;

import android.view.View;

import app.binding.ShimmerCardBinding;

import kotlin.jvm.functions.Function0;

/** Click listeners merged by R8; kind 6 toggles a gallery card's check box, kind 7 runs the target action. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((ShimmerCardBinding) target).checkBox.toggle();
                break;
            default:
                ((Function0) target).invoke();
                break;
        }
    }
}
