/*
 * No-argument function backing ColorSwatchView's lazies. Kind 0 finds the ivSelector image and any
 * other kind finds the clRoot layout, both under the owner view. A view of another type throws
 * ClassCastException, and a missing id yields null.
 */
package app.ui.widget;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import ru.zendetec.pinterest.downloader.R;

public final class ViewLookup implements Function0 {

    public final ColorSwatchView owner;
    public final int kind;


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (AppCompatImageView) this.owner.findViewById(R.id.ivSelector);
            default:
                return (ConstraintLayout) this.owner.findViewById(R.id.clRoot);
        }
    }

    public ViewLookup(ColorSwatchView view, int value) {
        this.kind = value;
        this.owner = view;
    }
}
