/*
 * Shows the free premium offer as a bottom sheet built from the premium products layout. Each of
 * the three product rows is visible only when its boolean argument is true, so an argument left
 * out hides that row. The main button and the icon button each get a ClickHandler bound to this
 * dialog, told apart by 0 and 1.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.PremiumProductsBinding;
import app.mainscreen.MainFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The free premium offer as a bottom sheet: the premium features its arguments name, a button that
 * takes the offer for every main screen of the activity, and a close button.
 */
public final class FreePremiumOfferDialog extends BottomSheetDialogFragment {
    /**
     * Built once, on first read, from the MainFragment instances the activity holds at that
     * moment; it needs the dialog attached, since requireActivity throws otherwise.
     */
    public final Lazy listeners = LazyKt.lazy(() -> {
        ArrayList<MainFragment> fragments = new ArrayList<>();
        for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                fragments.add((MainFragment) fragment);
            }
        }
        return fragments;
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PremiumProductsBinding binding = PremiumProductsBinding.inflate(inflater, container, false);
        // requireArguments throws if the dialog was created without arguments.
        Bundle args = requireArguments();
        binding.productOne.setVisibility(args.getBoolean("ARG_CHOOSE_DOWNLOAD_LOCATION_VISIBLE") ? View.VISIBLE : View.GONE);
        binding.productTwo.setVisibility(args.getBoolean("ARG_DOWNLOADED_MEDIA_VISIBLE") ? View.VISIBLE : View.GONE);
        binding.productThree.setVisibility(args.getBoolean("ARG_COLLECTION_DOWNLOAD_MODE_VISIBLE") ? View.VISIBLE : View.GONE);
        binding.primaryButton.setOnClickListener(new ClickHandler(this, 0));
        binding.iconButton.setOnClickListener(new ClickHandler(this, 1));
        return binding.getRoot();
    }
}
