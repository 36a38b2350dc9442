/*
 * Gives typed access to the views of the settings screen: action buttons, two radio groups with
 * their six options, two location views, two switches, a list, a scroll container, the toolbar and
 * a text view. inflate creates the layout, optionally attaches it, and passes the root to bind.
 * bind fetches each child by id in a fixed order and stops at the first absent one, whose resource
 * name goes into a NullPointerException. The root is cast to CoordinatorLayout only once every
 * lookup has succeeded. The constructor then fills the final fields in the order bind passes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ironsource.adqualitysdk.sdk.R;

import ru.zendetec.pinterest.downloader.screens.view.settings.SettingsDownloadLocateView;
import ru.zendetec.pinterest.downloader.screens.view.settings.SettingsSwitch;
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar;

public final class SettingsBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * The three buttons come from settingsFirstButton, settingsSecondButton and
     * settingsThirdButton in that order.
     */
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    /**
     * Filled from radioAsk.
     */
    @NonNull
    public final RadioButton firstRadio;

    /**
     * Filled from radioChoose.
     */
    @NonNull
    public final RadioButton secondRadio;

    /**
     * Filled from radioDownloadAll.
     */
    @NonNull
    public final RadioButton thirdRadio;

    /**
     * Filled from radioQualityHigh.
     */
    @NonNull
    public final RadioButton fourthRadio;

    /**
     * Filled from radioQualityLow.
     */
    @NonNull
    public final RadioButton fifthRadio;

    /**
     * Filled from radioQualityMedium, so the three quality options sit in high, low, medium order
     * rather than by level.
     */
    @NonNull
    public final RadioButton sixthRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup secondRadioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SettingsDownloadLocateView firstLocateView;

    @NonNull
    public final SettingsDownloadLocateView secondLocateView;

    /**
     * Filled from switchBackgroundDownload.
     */
    @NonNull
    public final SettingsSwitch firstSwitch;

    /**
     * Filled from switchCheckDownloaded.
     */
    @NonNull
    public final SettingsSwitch secondSwitch;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Filled from the settingsText view, not from screenTitle.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters come in the same order bind passes them, with the root first; adding a view
     * means changing this list, the field assignments and the call in bind together.
     */
    public SettingsBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull MaterialButton button,
            @NonNull MaterialButton button2,
            @NonNull MaterialButton button3,
            @NonNull RadioButton radioButton,
            @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3,
            @NonNull RadioButton radioButton4,
            @NonNull RadioButton radioButton5,
            @NonNull RadioButton radioButton6,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup radioGroup2,
            @NonNull RecyclerView recyclerView,
            @NonNull SettingsDownloadLocateView view,
            @NonNull SettingsDownloadLocateView view2,
            @NonNull SettingsSwitch settingsSwitch,
            @NonNull SettingsSwitch settingsSwitch2,
            @NonNull NestedScrollView scrollView,
            @NonNull AppToolbar toolbar,
            @NonNull AppCompatTextView text
    ) {
        this.rootLayout = rootLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.thirdRadio = radioButton3;
        this.fourthRadio = radioButton4;
        this.fifthRadio = radioButton5;
        this.sixthRadio = radioButton6;
        this.radioGroup = radioGroup;
        this.secondRadioGroup = radioGroup2;
        this.recyclerView = recyclerView;
        this.firstLocateView = view;
        this.secondLocateView = view2;
        this.firstSwitch = settingsSwitch;
        this.secondSwitch = settingsSwitch2;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets parent supply only layout parameters; attaching is done by addView
        // below, so attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then holds that view's id.
        int id;
        missingId: {
            // Lookups run in this exact order, and the first one that returns null decides which
            // id the error names. For example, with both radioAsk and toolbar absent, only
            // radioAsk is reported.
            id = R.id.settingsFirstButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.settingsSecondButton;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.settingsThirdButton;
            MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }
            id = R.id.settingsContent;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }
            // The six radio buttons are fetched as ask, choose, download all, then high, low and
            // medium quality. This is also the order of the firstRadio to sixthRadio fields.
            id = R.id.radioAsk;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.radioChoose;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }
            id = R.id.radioDownloadAll;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }
            id = R.id.radioQualityHigh;
            RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }
            id = R.id.radioQualityLow;
            RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }
            id = R.id.radioQualityMedium;
            RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton6 == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.secondRadioGroup;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.firstLocateView;
            SettingsDownloadLocateView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.secondLocateView;
            SettingsDownloadLocateView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            // The two switches are fetched background download first, then check downloaded, which
            // gives firstSwitch and secondSwitch their meaning.
            id = R.id.switchBackgroundDownload;
            SettingsSwitch settingsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsSwitch == null) {
                break missingId;
            }
            id = R.id.switchCheckDownloaded;
            SettingsSwitch settingsSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (settingsSwitch2 == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // bind succeeds only if screenTitle and settingsExtraText are also present; the view
            // passed on as titleText is the settingsText one.
            id = R.id.screenTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.settingsText;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.settingsExtraText;
            AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }
            // Cast only after all lookups, so a missing child is reported before a root of the
            // wrong type would raise ClassCastException.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            return new SettingsBinding(
                    rootLayout,
                    button,
                    button2,
                    button3,
                    radioButton,
                    radioButton2,
                    radioButton3,
                    radioButton4,
                    radioButton5,
                    radioButton6,
                    radioGroup,
                    radioGroup2,
                    recyclerView,
                    view,
                    view2,
                    settingsSwitch,
                    settingsSwitch2,
                    scrollView,
                    toolbar,
                    text
            );
        }
        // The id left by the last lookup is turned into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
