/*
 * Base bottom sheet fragment: onCreate applies the sheet theme, onCreateView inflates the layout
 * resource the subclass passes in, and onViewCreated sets the window animation and then calls
 * setupContent so the subclass can fill the views. All three lifecycle methods are final, so
 * subclasses customize only through the constructor argument and setupContent.
 */
package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A base class for BottomSheetDialogFragments to abstract common setup.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    public final int layoutRes;

    public BaseBottomSheetDialog(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Subclasses implement this method to bind data to the views and set up listeners.
     */
    public abstract void setupContent();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL; the style has to be set here, before the dialog is
        // created.
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(this.layoutRes, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Both the dialog and its window can be null, so the animation is set only when both
        // exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.BottomSheetAnimation);
            }
        }
        setupContent();
        super.onViewCreated(view, savedInstanceState);
    }
}
