/*
 * Binds values emitted by the view model to the PagerScreenBinding views, with the target chosen
 * by kind. The value's type depends on kind: SelectionButtonInfo for 0, Unit for 1 and 2, String
 * for 3, Boolean for 4, 6 and 8, and IndicatorInfo for 5 and 7. Each case fetches the binding
 * through getBinding4 when it runs instead of caching it, and every case returns Unit. A kind
 * outside 0 to 7 handles the title's visibility.
 */
package app.ads.coroutines;

import ru.zendetec.pinterest.downloader.R;
import android.view.View;
import android.widget.TextView;

import app.binding.PagerScreenBinding;

import com.rd.PageIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import model.selection.SelectionButtonInfo;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

import ui.indicator.IndicatorInfo;

public final class ViewStateBinder
        implements Function1 {

    public final int kind;
    public final BaseMediaSelectionFragment fragment;

    public ViewStateBinder(BaseMediaSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * A value of the wrong type for this kind throws a ClassCastException; the getClass() calls
     * reject null values.
     */
    @Override public final Object invoke(Object value) {

        BaseMediaSelectionFragment f = fragment;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // button label
                SelectionButtonInfo info = (SelectionButtonInfo) value;
                KProperty[] p = BaseMediaSelectionFragment.properties;
                info.getClass();
                PagerScreenBinding binding = f.getBinding4();
                // The format string resource comes from getMediaType, so the button wording
                // depends on the media type while the arguments stay checked and total.
                int resId = f.getMediaType();
                TextView button = binding.button;
                Object[] args = new Object[2];
                // For 3 of 10 items checked, the arguments are 3 and 10.
                args[0] = info.checkedItems;
                args[1] = info.allItems;
                button.setText(f.getString(resId, args));
                return unit;

            case 1:
                Unit u1 = (Unit) value;
                KProperty[] p1 = BaseMediaSelectionFragment.properties;
                u1.getClass();
                // The Unit value only signals that a load failed; its content is not used.
                f.showMessage(R.string.choose_media_load_error);
                return unit;

            case 2:
                Unit u2 = (Unit) value;
                KProperty[] p2 = BaseMediaSelectionFragment.properties;
                u2.getClass();
                // The host must be a BaseActivity, otherwise this throws.
                f.dismiss();
                return unit;

            case 3:
                // subtitle
                String subtitle = (String) value;
                KProperty[] p3 = BaseMediaSelectionFragment.properties;
                subtitle.getClass();
                PagerScreenBinding b3 = f.getBinding4();
                // The subtitle text is shown exactly as emitted.
                b3.subtitleText.setText(subtitle);
                return unit;

            case 4:
                // checkbox
                Boolean checked = (Boolean) value;
                KProperty[] p4 = BaseMediaSelectionFragment.properties;
                PagerScreenBinding b4 = f.getBinding4();
                // Unboxing throws a NullPointerException if the emitted Boolean is null.
                b4.checkBox.setChecked(checked);
                return unit;

            case 5:
                // indicator counts
                IndicatorInfo info5 = (IndicatorInfo) value;
                KProperty[] p5 = BaseMediaSelectionFragment.properties;
                info5.getClass();
                PagerScreenBinding b5 = f.getBinding4();
                PageIndicatorView indicator = b5.pageIndicator;
                // The count is set before the selection, so the selection is applied against the
                // new count.
                indicator.setCount(info5.allItemCount);
                indicator.setSelection(info5.currentItemPosition);
                return unit;

            case 6:
                // indicator visibility
                Boolean visible = (Boolean) value;
                KProperty[] p6 = BaseMediaSelectionFragment.properties;
                PagerScreenBinding b6 = f.getBinding4();
                // GONE, not INVISIBLE, so a hidden indicator takes up no layout space.
                int visibility = visible ? View.VISIBLE : View.GONE;
                PageIndicatorView indicatorView = b6.pageIndicator;
                indicatorView.setVisibility(visibility);
                return unit;

            case 7:
                // title: position + 1 of count
                IndicatorInfo info7 = (IndicatorInfo) value;
                KProperty[] p7 = BaseMediaSelectionFragment.properties;
                info7.getClass();
                PagerScreenBinding b7 = f.getBinding4();
                Object[] args7 = new Object[2];
                // The zero-based position is shown one-based; position 0 of 5 gives the arguments
                // 1 and 5.
                args7[0] = info7.currentItemPosition + 1;
                args7[1] = info7.allItemCount;
                b7.titleText.setText(f.getString(R.string.media_position_format, args7));
                return unit;

            default:
                // title visibility
                Boolean titleVisible = (Boolean) value;
                KProperty[] p8 = BaseMediaSelectionFragment.properties;
                PagerScreenBinding b8 = f.getBinding4();
                // Hides the title with GONE, the same way the indicator is hidden above.
                int vis = titleVisible ? View.VISIBLE : View.GONE;
                b8.titleText.setVisibility(vis);
                return unit;
        }
    }
}
