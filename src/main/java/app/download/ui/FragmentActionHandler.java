/*
 * Dispatches callbacks for the premium screen: each instance is bound to one PremiumFragment and
 * an action code, and invoke uses that code to decide what to do with the incoming value. Most
 * codes cast the value to the one type they expect (subscription, flag, plan, payment type, link
 * or SKU) and update a view in the fragment's binding. Others navigate, open the store's
 * subscriptions page, show a dialog or launch a coroutine in the fragment's lifecycle scope. A
 * value of the wrong type fails with ClassCastException, and a null flag fails with
 * NullPointerException when it is unboxed.
 */
package app.download.ui;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import billing.CountdownTexts;
import app.billing.model.MonthlySubscription;
import app.billing.model.PaymentType;
import app.billing.model.PremiumPlan;
import app.binding.PremiumBinding;
import app.browser.BrowserFragment;
import ui.CountdownBinder;
import app.dialog.ComposeInfoDialog;
import app.dialog.NativeAdInfoDialog;
import app.downloader.coroutines.MultiBlockCoroutine;

import io.sentry.android.core.h0_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

import coroutines.CoroutineLauncher;

import text.TextJoiner;

import navigation.ActivityHolder;

public final class FragmentActionHandler implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: codes 0 to 18 each have their own branch, and any other number
     * takes the SKU branch at the end.
     */
    public final int action;
    public final PremiumFragment fragment;

    public FragmentActionHandler(final PremiumFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Object value) {
        // Returned by every branch except the two that meet an unknown enum ordinal; those call
        // h0_2.p() and return null.
        Unit done = Unit.INSTANCE;
        PremiumFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    // Code 0 ignores the value and navigates back; the holder must be a
                    // BaseActivity or the cast fails.
                    ActivityHolder activityHolder = fragment.activityHolder;
                    ((BaseActivity) activityHolder).navigateBack();
                    return done;
                }
            case 1:
                {
                    // Code 1 does nothing on a detached fragment, because it has no context: no
                    // page opens and no error is shown.
                    Context context = fragment.getContext();
                    if (context != null) {
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/account/subscriptions")));
                        } catch (Throwable e) {
                            // When startActivity throws, for example because no app can handle the
                            // view intent, the failure ends in a long toast (duration 1) with the
                            // error_open_link text instead of a crash.
                            String message = com.bumptech.glide.d.v().getApplicationContext().getString(R.string.error_open_link);
                            Toast.makeText(com.bumptech.glide.d.v().getApplicationContext(), message, 1).show();
                        }
                    }
                    return done;
                }
            case 2:
                {
                    // Code 2 labels the first radio button with the trial text when a trial length
                    // is set, and with the monthly price text otherwise. For example, 7 trial days
                    // and price P format premium_trial_price with "7" and P.
                    MonthlySubscription subscription = (MonthlySubscription) value;
                    String price = subscription.price;
                    TextView firstRadioButton = fragment.getBinding().firstRadioButton;
                    Integer freeTrialPeriodDays = subscription.freeTrialPeriodDays;
                    firstRadioButton.setText(freeTrialPeriodDays != null
                            ? fragment.getString(R.string.premium_trial_price, freeTrialPeriodDays.toString(), price)
                            : fragment.getString(R.string.premium_monthly_price, price));
                    return done;
                }
            case 3:
                {
                    boolean enabled = (Boolean) value;
                    fragment.getBinding().firstRadioButton.setEnabled(enabled);
                    return done;
                }
            case 4:
                {
                    // Code 4 stores both texts on the binder before calling update(null), so the
                    // update sees the new pair together.
                    CountdownTexts texts = (CountdownTexts) value;
                    CountdownBinder binder = (CountdownBinder) fragment.observerHolder.getValue();
                    String title = texts.title;
                    String subtitle = texts.subtitle;
                    binder.title = title;
                    binder.subtitle = subtitle;
                    binder.update(null);
                    return done;
                }
            case 5:
                {
                    // Code 5 sets the cancel-anytime text and shows it as VISIBLE (0) or GONE (8).
                    // Code 14 writes a different text into the same view, so whichever runs later
                    // wins.
                    boolean visible = (Boolean) value;
                    PremiumBinding binding = fragment.getBinding();
                    binding.secondText.setText(R.string.premium_cancel_anytime);
                    binding.secondText.setVisibility(visible ? 0 : 8);
                    return done;
                }
            case 6:
                {
                    PremiumPlan plan = (PremiumPlan) value;
                    TextView firstText = fragment.getBinding().firstText;
                    // Plan ordinals 0 to 3 pick the monthly, monthly cancelled, lifetime and
                    // lifetime-with-subscription texts. Any other ordinal calls h0_2.p() and
                    // returns null without touching the view.
                    int ordinal = plan.ordinal();
                    int textId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    h0_2.p();
                                    return null;
                                }
                                textId = R.string.premium_plan_lifetime_with_subscription;
                            } else {
                                textId = R.string.premium_plan_lifetime;
                            }
                        } else {
                            textId = R.string.premium_plan_monthly_cancelled;
                        }
                    } else {
                        textId = R.string.premium_plan_monthly;
                    }
                    firstText.setText(fragment.getString(textId));
                    return done;
                }
            case 7:
                {
                    // Code 7 ignores the value and runs its block in the fragment's own lifecycle
                    // scope, not the view's.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            new com.appodeal.ads.j(27, fragment, null), 3);
                    return done;
                }
            case 8:
                {
                    boolean visible = (Boolean) value;
                    // Codes 8, 10, 11 and 13 each switch one product view between VISIBLE and
                    // GONE.
                    fragment.getBinding().firstProductView.setVisibility(visible ? 0 : 8);
                    return done;
                }
            case 9:
                {
                    PaymentType paymentType = (PaymentType) value;
                    PremiumBinding binding = fragment.getBinding();
                    // Payment type ordinal 0 checks the first radio button and ordinal 1 the
                    // second. Any other ordinal calls h0_2.p() and returns null.
                    int ordinal = paymentType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            h0_2.p();
                            return null;
                        }
                        binding.secondRadioButton.setChecked(true);
                    } else {
                        binding.firstRadioButton.setChecked(true);
                    }
                    return done;
                }
            case 10:
                {
                    boolean visible = (Boolean) value;
                    fragment.getBinding().thirdProductView.setVisibility(visible ? 0 : 8);
                    return done;
                }
            case 11:
                {
                    boolean visible = (Boolean) value;
                    fragment.getBinding().secondProductView.setVisibility(visible ? 0 : 8);
                    return done;
                }
            case 12:
                {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached. The dialog's callback is bound to the view model's
                    // onPremiumPurchaseUnavailableDialogDismiss method.
                    new NativeAdInfoDialog(Objects.requireNonNull(fragment.requireContext()),
                            new com.moloco.sdk.internal.publisher.nativead.b_2(0, fragment.getViewModel(), PremiumViewModel.class,
                                    "onPremiumPurchaseUnavailableDialogDismiss", "onPremiumPurchaseUnavailableDialogDismiss()V",
                                    0, 20)).show();
                    return done;
                }
            case 13:
                {
                    boolean visible = (Boolean) value;
                    fragment.getBinding().extraProductView.setVisibility(visible ? 0 : 8);
                    return done;
                }
            case 14:
                {
                    PremiumBinding binding = fragment.getBinding();
                    // Code 14 always shows the cancelled text, replacing whatever code 5 set
                    // before.
                    binding.secondText.setText(R.string.premium_subscription_cancelled);
                    binding.secondText.setVisibility(View.VISIBLE);
                    return done;
                }
            case 15:
                {
                    boolean visible = (Boolean) value;
                    // Code 15 hides the content with INVISIBLE (4) rather than GONE, so the layout
                    // keeps its space.
                    fragment.getBinding().contentLayout.setVisibility(visible ? 0 : 4);
                    return done;
                }
            case 16:
                {
                    String link = (String) value;
                    // Code 16 hands the link to a MultiBlockCoroutine started in the fragment's
                    // lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            new MultiBlockCoroutine(fragment, link, null, 4), 3);
                    return done;
                }
            case 17:
                {
                    String link = (String) value;
                    // Code 17 shows a dialog whose callback keeps both the fragment and the link.
                    new ComposeInfoDialog(Objects.requireNonNull(fragment.requireContext()),
                            new androidx.compose.runtime.d(20, fragment, link)).show();
                    return done;
                }
            case 18:
                {
                    ActivityHolder activityHolder = fragment.activityHolder;
                    String url = fragment.getString(R.string.premium_terms_url);
                    String title = fragment.getString(R.string.premium_terms_title);
                    Fragment browserFragment = new BrowserFragment();
                    Bundle bundle = new Bundle();
                    // Each argument is put only when getString returned non-null, and the title is
                    // stored as a Serializable rather than a string.
                    if (url != null) {
                        bundle.putString("ARG_URL", url);
                    }
                    if (title != null) {
                        bundle.putSerializable("ARG_TITLE", title);
                    }
                    browserFragment.setArguments(bundle);
                    ActivityHolder.navigateTo(activityHolder, browserFragment, 12);
                    return done;
                }
            default:
                {
                    // Any code not listed above treats the value as a SKU. It is joined into the
                    // subscription page address and opened as in code 1, with the same toast on
                    // failure.
                    String sku = (String) value;
                    Context context = fragment.getContext();
                    if (context != null) {
                        String subscriptionUrl = TextJoiner.join("https://play.google.com/store/account/subscriptions?sku=", sku,
                                "&package=com.example.downloader");
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(subscriptionUrl)));
                        } catch (Throwable e) {
                            String message = com.bumptech.glide.d.v().getApplicationContext().getString(R.string.error_open_link);
                            Toast.makeText(com.bumptech.glide.d.v().getApplicationContext(), message, 1).show();
                        }
                    }
                    return done;
                }
        }
    }
}
