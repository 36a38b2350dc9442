/*
 * Adapts a Kotlin Function1 to a View click listener, choosing by kind how the clicked view
 * reaches it. Kinds 0 and 1, which BaseAlertDialog2 uses for the positive and negative buttons,
 * call the function with the view directly; kinds 2 to 9 and every other value pass function and
 * view to static helpers in d90 and Ug.
 */
package app.dialog;

import android.view.View;

import com.inmobi.media.Ug;

import kotlin.jvm.functions.Function1;

import yads.d90;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Function1 function;

    public ClickListenerAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    function.invoke(view);
                    return;
                }
            case 1:
                {
                    function.invoke(view);
                    return;
                }
            case 2:
                d90.a(function, view);
                return;
            case 3:
                Ug.a(function, view);
                return;
            case 4:
                Ug.b(function, view);
                return;
            case 5:
                Ug.c(function, view);
                return;
            case 6:
                Ug.d(function, view);
                return;
            case 7:
                Ug.e(function, view);
                return;
            case 8:
                Ug.f(function, view);
                return;
            case 9:
                Ug.g(function, view);
                return;
            // Any kind outside 0 to 9, negative ones included, ends here.
            default:
                Ug.h(function, view);
                return;
        }
    }
}
