/*
 * Forwards the UMP form-dismissed callback to the app's own listener after logging it. A non-null
 * FormError is first turned into a ConsentManagerError by FormErrorMapper. A null error is passed
 * on as null, meaning the form closed cleanly. With a null listener the callback only logs.
 */
package com.appodeal.consent.ump;

import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import logging.PrivacyLog;

/**
 * Adapter for {@link ConsentForm.OnConsentFormDismissedListener} that delivers dedicated error object {@link ConsentManagerError}.
 */
public final class DismissListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {

    public final OnConsentFormDismissedListener listener;

    public DismissListenerAdapter(OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        PrivacyLog.log("[UMP] UmpConsentForm - onConsentFormDismissed: " + formError, null);

        if (listener != null) {
            listener.onConsentFormDismissed(formError != null ? FormErrorMapper.toConsentError(formError) : null);
        }
    }
}
