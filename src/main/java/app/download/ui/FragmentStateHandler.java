/*
 * Reacts to a flag plus one value for the premium fragment, with action selecting what the value
 * means. Action 0 drives the countdown held by the fragment's CountdownBinder, and any other
 * action shows or hides the promo state text. In both cases work is done only when the flag is
 * true and the value is non-null. Otherwise the countdown timer is stopped or the text is hidden.
 */
package app.download.ui;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import androidx.appcompat.widget.AppCompatTextView;

import billing.PromoState;
import app.binding.PremiumBinding;
import ui.CountdownBinder;

import io.sentry.android.core.h0_2;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lazy.LazyValue;

import ads.timer.PeriodicCountdown;

import timer.CountdownState;

public final class FragmentStateHandler implements Function2<Boolean, Object, Unit> {
    public final int action;
    public final PremiumFragment fragment;

    public FragmentStateHandler(final PremiumFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean isExpired, Object endTime) {
        Unit result = Unit.INSTANCE;
        PremiumFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    LazyValue observerHolder = fragment.observerHolder;
                    boolean expired = isExpired;
                    Long endMillis = (Long) endTime;
                    // With end time E, endTime becomes E and, unless E is 0, the countdown starts
                    // with E minus the current time. For example, an E that is 90000 ms ahead
                    // gives a remaining of 90000. An end of 0 is stored but starts nothing.
                    if (expired && endMillis != null) {
                        CountdownBinder binder = (CountdownBinder) observerHolder.getValue();
                        long endValue = endMillis;
                        CountdownState state = (CountdownState) binder.state.getValue();
                        state.endTime = endValue;
                        if (endValue != 0L) {
                            PeriodicCountdown countdown = (PeriodicCountdown) state.countdown.getValue();
                            countdown.start(countdown.remaining = state.endTime - System.currentTimeMillis());
                        }
                    } else {
                        // The timer is cancelled and cleared before update(null). A null timer
                        // means none was running, and then only the update happens.
                        CountdownBinder binder = (CountdownBinder) observerHolder.getValue();
                        PeriodicCountdown countdown = (PeriodicCountdown) ((CountdownState) binder.state.getValue()).countdown.getValue();
                        Timer timer = countdown.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        countdown.timer = null;
                        binder.update(null);
                    }
                    return result;
                }
            default:
                {
                    boolean expired = isExpired;
                    PromoState promoState = (PromoState) endTime;
                    PremiumBinding binding = fragment.getBinding();
                    if (expired && promoState != null) {
                        // Promo ordinal 0 shows the active text and ordinal 1 the pending text,
                        // and both clear the click listener. Any ordinal other than 0, 1 or 2
                        // calls h0_2.p() and returns null.
                        int ordinal = promoState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    // Ordinal 2 shows the text only if it is non-empty and makes
                                    // it clickable. A later state that shows different text
                                    // removes that listener.
                                    CharSequence text = fragment.getText(R.string.premium_terms_link);
                                    if (text.length() > 0) {
                                        AppCompatTextView thirdText = binding.thirdText;
                                        thirdText.setText(text);
                                        thirdText.setVisibility(View.VISIBLE);
                                        thirdText.setOnClickListener(new FragmentClickListener(fragment, 3));
                                    }
                                } else {
                                    h0_2.p();
                                    result = null;
                                }
                            } else {
                                binding.thirdText.setText(R.string.premium_state_pending);
                                binding.thirdText.setVisibility(View.VISIBLE);
                                binding.thirdText.setOnClickListener(null);
                            }
                        } else {
                            binding.thirdText.setText(R.string.premium_state_active);
                            binding.thirdText.setVisibility(View.VISIBLE);
                            binding.thirdText.setOnClickListener(null);
                        }
                    } else {
                        // A false flag or a null state hides the text with GONE, but the view
                        // keeps its last text and listener.
                        binding.thirdText.setVisibility(View.GONE);
                    }
                    return result;
                }
        }
    }
}
