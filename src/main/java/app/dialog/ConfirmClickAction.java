/*
 * Button action for ConfirmDialog2: kind 0 runs the dialog's onConfirm callback and then dismisses
 * it, any other kind only dismisses; both paths return Unit, as a Kotlin Function1 must.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickAction implements Function1 {
    public final int kind;
    public final ConfirmDialog2 dialog;

    public ConfirmClickAction(ConfirmDialog2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    ConfirmDialog2 confirmDialog2 = this.dialog;
                    // Runs before dismiss, so if onConfirm throws the dialog stays open.
                    confirmDialog2.onConfirm.invoke();
                    confirmDialog2.dismiss();
                    break;
                }
            default:
                {
                    this.dialog.dismiss();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
