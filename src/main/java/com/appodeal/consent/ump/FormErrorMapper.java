/*
 * Maps a UMP FormError to a ConsentManagerError subtype chosen by its numeric code: 4 gives a
 * TimeoutError, 2 a RequestError, and any other code an InternalError. Every branch builds its
 * message text the same way, with AdsRuntime.concat over the code, the message and fixed
 * fragments.
 */
package com.appodeal.consent.ump;

import com.appodeal.consent.ConsentManagerError;
import com.google.android.ump.FormError;

import util.AdsRuntime;

public abstract class FormErrorMapper {

    public static final ConsentManagerError toConsentError(FormError formError) {
        // formError must be non-null because getErrorCode is called without a check;
        // DismissListenerAdapter calls this only for a non-null error.
        switch (formError.getErrorCode()) {
            // timeout
            case 4:
                String timeoutText = AdsRuntime.concat(formError.getErrorCode(), "[UMP] FormError: ", formError.getMessage(), ". Code: ");
                return new ConsentManagerError.TimeoutError(timeoutText);
            // request failure
            case 2:
                String requestText = AdsRuntime.concat(formError.getErrorCode(), "[UMP] FormError: ", formError.getMessage(), ". Code: ");
                // RequestError and InternalError take the same trailing arguments (null, 2, null),
                // while TimeoutError takes the text alone.
                return new ConsentManagerError.RequestError(requestText, null, 2, null);
            default: {
                String internalText = AdsRuntime.concat(formError.getErrorCode(), "[UMP] FormError: ", formError.getMessage(), ". Code: ");
                return new ConsentManagerError.InternalError(internalText, null, 2, null);
            }
        }
    }
}
