package app.dialog;

import ru.zendetec.pinterest.downloader.R;
import android.view.View;

import app.binding.ConstraintTextBinding;

import java.util.List;

/**
 * The rate-app sheet. The second button says yes (RateAppClickHandler kind 0 asks for a rating), the
 * first says no (kind 1 closes it for good).
 */
public final class RateAppDialogFragment extends BaseBottomSheetDialog {

    public RateAppDialogFragment() {
        super(R.layout.dialog_rate_app);
    }

    public final ConstraintTextBinding getBinding() {
        return ConstraintTextBinding.bind(requireView());
    }

    public static void setVisibilityAll(int visibility, List views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }

    @Override
    public void setupContent() {
        ConstraintTextBinding binding = getBinding();
        binding.secondButton.setOnClickListener(new RateAppClickHandler(this, 0));
        binding.firstButton.setOnClickListener(new RateAppClickHandler(this, 1));
    }
}
