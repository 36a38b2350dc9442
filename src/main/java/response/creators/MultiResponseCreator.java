/*
 * Turns the raw outcome of a request into a SuccessResult or an ErrorResult, with creatorType
 * choosing one of five behaviours (0, 1, 2, 3 and everything else) in both createError and
 * createSuccess. On success the body is parsed through RequestSource.parse, and every type except
 * 1 then records the success with AdConfigObject together with a logged-in flag read from the
 * stored cookie. On error the throwable is classified into an ErrorType2 from its exception class
 * and HTTP status, logged, recorded through AdConfigObject.recordError and passed to
 * reportUnknownError; type 1 skips that and only logs and may fire an "invalid_link" event.
 * getHttpStatusExceptionException is the status mapper used by type 3 alone, and the remaining
 * overrides are empty or return fixed values.
 */
package response.creators;

import android.content.SharedPreferences;

import app.ads3.AdapterBase;

import analytics.AdConfigObject;

import androidx.compose.runtime.k;

import auth.AuthorizationManager;

import hashing.QueryHasher;

import config.ConfigStore;

import kotlin.jvm.functions.Function0;

import logging.FileLogger;

import org.jsoup.HttpStatusException;

import kotlin.Result.Failure;

import app.pinterest.media.PinMediaFetcher;

import request.RequestSource;

import result.ErrorResult;
import result.ErrorType2;
import result.SuccessResult;

import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoDataException;
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException;
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoPinIdException;

import coroutines.suppliers.ValueProvider;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class MultiResponseCreator extends AdapterBase {

    /** Selects which response creator this instance acts as. */
    public final int creatorType;

    /**
     * creatorType is stored unchecked; any value other than 0 to 3 selects the default branch in
     * both createError and createSuccess.
     */
    public MultiResponseCreator(ValueProvider valueProvider, int creatorType) {
        super(valueProvider);
        this.creatorType = creatorType;
    }

    /**
     * The supplier is invoked exactly once, here, to obtain the ValueProvider for the base class;
     * this constructor always produces a type 3 creator.
     */
    public MultiResponseCreator(Function0 function0) {
        super((ValueProvider) function0.invoke());
        this.creatorType = 3;
        function0.getClass();
    }

    @Override // app.ads3.AdapterBase
    public final ErrorResult createError(String url, String requestName, Object response, Throwable throwable) {
        Object httpStatusExceptionException;
        String body = (String) response;
        switch (this.creatorType) {
            case 0: {
                ErrorType2 type2 = ErrorType2.UNKNOWN_ERROR;
                throwable.getClass();
                url.getClass();
                requestName.getClass();
                PinMediaFetcher logProvider = FileLogger.LOCK;
                logProvider.getLogger().log("ExpandUrlResponseCreator:parseErrorResult");
                try {
                    // NO_DATA_ERROR is the starting value, so it is kept both for a
                    // NoDataException and for a NoPinIdException whose URL does not match the
                    // pattern below.
                    boolean isNoPinId = throwable instanceof NoPinIdException;
                    httpStatusExceptionException = ErrorType2.NO_DATA_ERROR;
                    if (isNoPinId) {
                        String pinUrl = ((NoPinIdException) throwable).pinUrl;
                        Pattern pattern = Pattern.compile("^.+pinterest.+?/[^/]+?/[^/]+?/.+");
                        pattern.getClass();
                        pinUrl.getClass();
                        if (pattern.matcher(pinUrl).matches()) {
                            httpStatusExceptionException = ErrorType2.BOARD_NOT_SUPPORTED_ERROR;
                        }
                    } else if (!(throwable instanceof NoDataException)) {
                        if (throwable instanceof NoMediaException) {
                            httpStatusExceptionException = ErrorType2.NO_MEDIA_ERROR;
                        } else if (throwable instanceof HttpStatusException) {
                            // Status mapping for this type is inline: 500 to 599 gives
                            // SERVER_ERROR, 404 gives NOT_FOUND_ERROR, 429 gives
                            // TOO_MANY_REQUESTS_ERROR and any other status gives UNKNOWN_ERROR;
                            // unlike type 3, a 404 here never depends on the URL or the login
                            // state.
                            int httpStatusCode = ((HttpStatusException) throwable).getStatusCode();
                            if (500 <= httpStatusCode && httpStatusCode < 600) {
                                httpStatusExceptionException = ErrorType2.SERVER_ERROR;
                            } else if (httpStatusCode == 404) {
                                httpStatusExceptionException = ErrorType2.NOT_FOUND_ERROR;
                            } else if (httpStatusCode == 429) {
                                httpStatusExceptionException = ErrorType2.TOO_MANY_REQUESTS_ERROR;
                            } else {
                                httpStatusExceptionException = type2;
                            }
                        } else {
                            httpStatusExceptionException = type2;
                        }
                    }
                } catch (Throwable error) {
                    // A throw during classification, for example a NoPinIdException whose pinUrl
                    // is null failing its getClass check, is captured here instead of escaping,
                    // and the code below then falls back to UNKNOWN_ERROR.
                    httpStatusExceptionException = new Failure(error);
                }
                Throwable failure = httpStatusExceptionException instanceof Failure ? ((Failure) httpStatusExceptionException).exception : null;
                // When a failure was captured, the classification becomes UNKNOWN_ERROR and the
                // captured exception is logged separately from the original throwable.
                ErrorType2 errorType2 = (ErrorType2) (failure == null ? httpStatusExceptionException : type2);
                if (failure != null) {
                    logProvider.getLogger().log("ExpandUrlResponseCreator:throwable = " + failure);
                }
                FileLogger pinappDebugLog3 = logProvider.getLogger();
                pinappDebugLog3.log("ExpandUrlResponseCreator:throwable = " + throwable);
                pinappDebugLog3.log("ExpandUrlResponseCreator:errorType = " + errorType2);
                AdConfigObject adConfigObject = AdConfigObject.INSTANCE;
                // The logged-in flag comes from the cookie stored under "KEY_COOKIE": a missing or
                // empty value counts as not logged in, and otherwise the flag is true only if the
                // cookie contains "_auth=1", compared case-sensitively.
                SharedPreferences sharedPreferences = ConfigStore.getInstance().preferences;
                String authCookie = null;
                String cookie = sharedPreferences.getString("KEY_COOKIE", null);
                if (cookie != null && cookie.length() > 0) {
                    authCookie = cookie;
                }
                adConfigObject.recordError(requestName, url, errorType2,
                        authCookie != null ? StringsKt.contains(authCookie, "_auth=1", false) : false);
                reportUnknownError(throwable, errorType2, url);
                // The ErrorResult carries the original throwable, not any exception captured
                // during classification.
                return new ErrorResult(errorType2, throwable);
            }
            // This type never classifies: whatever the throwable, it returns UNKNOWN_ERROR and
            // records nothing through recordError or reportUnknownError; only the logged
            // description changes.
            case 1: {
                throwable.getClass();
                url.getClass();
                requestName.getClass();
                FileLogger pinappDebugLog4 = FileLogger.LOCK.getLogger();
                pinappDebugLog4.log("LinkResponseCreator:parseErrorResult:".concat(requestName));
                String description;
                if (throwable instanceof HttpStatusException) {
                    description = throwable.toString();
                    // With an empty default, after is empty when the text has no "URL=" marker,
                    // and only then is the plain toString kept. For a message ending in "URL=abc",
                    // after is "abc", and "abc" is what gets hashed.
                    String after = StringsKt.substringAfter(description, "URL=", "");
                    if (after.length() > 0) {
                        // Because after is non-empty, the marker is known to be present, so this
                        // second lookup returns the same text as after and the fallback to
                        // description is not reached.
                        String substringAfterSelf = StringsKt.substringAfter(description, "URL=", description);
                        try {
                            httpStatusExceptionException = QueryHasher.hash(substringAfterSelf);
                        } catch (Throwable error) {
                            httpStatusExceptionException = new Failure(error);
                        }
                        // If hashing threw, the captured Failure is replaced by null, which
                        // String.valueOf turns into the text "null", so the description is still
                        // built.
                        description = k.q(after, "QueryHash=",
                                String.valueOf(httpStatusExceptionException instanceof Failure ? null : httpStatusExceptionException));
                    }
                } else {
                    description = throwable.toString();
                }
                pinappDebugLog4.log("LinkResponseCreator:" + requestName + ":throwable=" + description);
                // The "invalid_link" event is sent only while AdConfigObject.enabled is true; the
                // ErrorResult is returned either way.
                if (AdConfigObject.enabled) {
                    AdConfigObject.analytics.logEvent("invalid_link", null);
                }
                return new ErrorResult(ErrorType2.UNKNOWN_ERROR, throwable);
            }
            // Only 404 and 429 are told apart here; every other status, 5xx included, and every
            // non-HTTP throwable stays UNKNOWN_ERROR. The logged-in flag comes from
            // AuthorizationManager.isAuthorized, not from the cookie.
            case 2: {
                ErrorType2 errorType = ErrorType2.UNKNOWN_ERROR;
                throwable.getClass();
                url.getClass();
                requestName.getClass();
                PinMediaFetcher logProvider5 = FileLogger.LOCK;
                logProvider5.getLogger().log("PinssaverResponseCreator:parseErrorResult");
                try {
                    if (throwable instanceof HttpStatusException) {
                        int httpStatusCode = ((HttpStatusException) throwable).getStatusCode();
                        if (httpStatusCode == 404) {
                            errorType = ErrorType2.NOT_FOUND_ERROR;
                        } else if (httpStatusCode == 429) {
                            errorType = ErrorType2.TOO_MANY_REQUESTS_ERROR;
                        }
                    }
                    httpStatusExceptionException = errorType;
                } catch (Throwable error) {
                    httpStatusExceptionException = new Failure(error);
                }
                Throwable failure = httpStatusExceptionException instanceof Failure ? ((Failure) httpStatusExceptionException).exception : null;
                ErrorType2 errorType3 = (ErrorType2) (failure == null ? httpStatusExceptionException : errorType);
                if (failure != null) {
                    logProvider5.getLogger().log("PinssaverResponseCreator:throwable = " + failure);
                }
                FileLogger pinappDebugLog5 = logProvider5.getLogger();
                pinappDebugLog5.log("PinssaverResponseCreator:throwable = " + throwable);
                pinappDebugLog5.log("PinssaverResponseCreator:isAuthorized = " + AuthorizationManager.isAuthorized());
                pinappDebugLog5.log("PinssaverResponseCreator:errorType = " + errorType3);
                AdConfigObject adConfigObject3 = AdConfigObject.INSTANCE;
                boolean isAuthorized = AuthorizationManager.isAuthorized();
                adConfigObject3.recordError(requestName, url, errorType3, isAuthorized);
                reportUnknownError(throwable, errorType3, url);
                return new ErrorResult(errorType3, throwable);
            }
            // Same classification as type 0, except that an HTTP status goes through
            // getHttpStatusExceptionException, so a 404 can become NOT_FOUND_ERROR,
            // PRIVATE_BOARD_ERROR or NEED_LOGIN_ERROR. The recorded login state comes from
            // AuthorizationManager.
            case 3: {
                ErrorType2 errorType4 = ErrorType2.UNKNOWN_ERROR;
                throwable.getClass();
                url.getClass();
                requestName.getClass();
                PinMediaFetcher logProvider6 = FileLogger.LOCK;
                logProvider6.getLogger().log("PinterestResponseCreator:parseErrorResult");
                try {
                    boolean isNoPinId = throwable instanceof NoPinIdException;
                    httpStatusExceptionException = ErrorType2.NO_DATA_ERROR;
                    if (isNoPinId) {
                        String pinUrl = ((NoPinIdException) throwable).pinUrl;
                        Pattern pattern = Pattern.compile("^.+pinterest.+?/[^/]+?/[^/]+?/.+");
                        pattern.getClass();
                        pinUrl.getClass();
                        if (pattern.matcher(pinUrl).matches()) {
                            httpStatusExceptionException = ErrorType2.BOARD_NOT_SUPPORTED_ERROR;
                        }
                    } else if (!(throwable instanceof NoDataException)) {
                        if (throwable instanceof NoMediaException) {
                            httpStatusExceptionException = ErrorType2.NO_MEDIA_ERROR;
                        } else if (throwable instanceof HttpStatusException) {
                            // An exception thrown inside the mapper, such as a null URL failing
                            // its getClass check, is caught below and turns the result into
                            // UNKNOWN_ERROR.
                            httpStatusExceptionException = getHttpStatusExceptionException((HttpStatusException) throwable);
                        } else {
                            httpStatusExceptionException = errorType4;
                        }
                    }
                } catch (Throwable error) {
                    httpStatusExceptionException = new Failure(error);
                }
                Throwable failure = httpStatusExceptionException instanceof Failure ? ((Failure) httpStatusExceptionException).exception : null;
                ErrorType2 errorType5 = (ErrorType2) (failure == null ? httpStatusExceptionException : errorType4);
                if (failure != null) {
                    logProvider6.getLogger().log("PinterestResponseCreator:throwable = " + failure);
                }
                FileLogger pinappDebugLog6 = logProvider6.getLogger();
                pinappDebugLog6.log("PinterestResponseCreator:throwable = " + throwable);
                pinappDebugLog6.log("PinterestResponseCreator:isAuthorized = " + AuthorizationManager.isAuthorized());
                pinappDebugLog6.log("PinterestResponseCreator:errorType = " + errorType5);
                AdConfigObject adConfigObject4 = AdConfigObject.INSTANCE;
                boolean isAuthorized2 = AuthorizationManager.isAuthorized();
                adConfigObject4.recordError(requestName, url, errorType5, isAuthorized2);
                reportUnknownError(throwable, errorType5, url);
                return new ErrorResult(errorType5, throwable);
            }
            // Used for every creatorType outside 0 to 3. It matches type 2, except that 500 to 599
            // also maps to SERVER_ERROR.
            default: {
                ErrorType2 errorType6 = ErrorType2.UNKNOWN_ERROR;
                throwable.getClass();
                url.getClass();
                requestName.getClass();
                PinMediaFetcher logProvider7 = FileLogger.LOCK;
                logProvider7.getLogger().log("PintsaveResponseCreator:parseErrorResult");
                try {
                    if (throwable instanceof HttpStatusException) {
                        int httpStatusCode2 = ((HttpStatusException) throwable).getStatusCode();
                        if (500 <= httpStatusCode2 && httpStatusCode2 < 600) {
                            errorType6 = ErrorType2.SERVER_ERROR;
                        } else if (httpStatusCode2 == 404) {
                            errorType6 = ErrorType2.NOT_FOUND_ERROR;
                        } else if (httpStatusCode2 == 429) {
                            errorType6 = ErrorType2.TOO_MANY_REQUESTS_ERROR;
                        }
                    }
                    httpStatusExceptionException = errorType6;
                } catch (Throwable error) {
                    httpStatusExceptionException = new Failure(error);
                }
                Throwable failure = httpStatusExceptionException instanceof Failure ? ((Failure) httpStatusExceptionException).exception : null;
                ErrorType2 errorType7 = (ErrorType2) (failure == null ? httpStatusExceptionException : errorType6);
                if (failure != null) {
                    logProvider7.getLogger().log("PintsaveResponseCreator:throwable = " + failure);
                }
                FileLogger pinappDebugLog7 = logProvider7.getLogger();
                pinappDebugLog7.log("PintsaveResponseCreator:throwable = " + throwable);
                pinappDebugLog7.log("PintsaveResponseCreator:isAuthorized = " + AuthorizationManager.isAuthorized());
                pinappDebugLog7.log("PintsaveResponseCreator:errorType = " + errorType7);
                AdConfigObject adConfigObject5 = AdConfigObject.INSTANCE;
                boolean isAuthorized3 = AuthorizationManager.isAuthorized();
                adConfigObject5.recordError(requestName, url, errorType7, isAuthorized3);
                reportUnknownError(throwable, errorType7, url);
                return new ErrorResult(errorType7, throwable);
            }
        }
    }

    @Override // app.ads3.AdapterBase
    public final SuccessResult createSuccess(RequestSource requestSource, Object response, String url, String requestName) {
        String body = (String) response;
        switch (this.creatorType) {
            case 0: {
                requestSource.getClass();
                url.getClass();
                requestName.getClass();
                FileLogger.LOCK.getLogger().log("ExpandUrlResponseCreator:parseSuccessResult");
                SuccessResult successResult = new SuccessResult(requestSource.parse(body));
                AdConfigObject adConfigObject = AdConfigObject.INSTANCE;
                SharedPreferences sharedPreferences = ConfigStore.getInstance().preferences;
                String authCookie = null;
                String cookie = sharedPreferences.getString("KEY_COOKIE", null);
                if (cookie != null && cookie.length() > 0) {
                    authCookie = cookie;
                }
                adConfigObject.recordSuccess(requestName, url,
                        authCookie != null ? StringsKt.contains(authCookie, "_auth=1", false) : false);
                return successResult;
            }
            // Type 1 only parses and logs; it records no success with AdConfigObject.
            case 1: {
                requestSource.getClass();
                url.getClass();
                requestName.getClass();
                FileLogger.LOCK.getLogger().log("LinkResponseCreator:parseSuccessResult:".concat(requestName));
                return new SuccessResult(requestSource.parse(body));
            }
            // Same as type 0 apart from the log tag.
            case 2: {
                requestSource.getClass();
                url.getClass();
                requestName.getClass();
                FileLogger.LOCK.getLogger().log("PinssaverResponseCreator:parseSuccessResult");
                SuccessResult successResult2 = new SuccessResult(requestSource.parse(body));
                AdConfigObject adConfigObject2 = AdConfigObject.INSTANCE;
                SharedPreferences sharedPreferences = ConfigStore.getInstance().preferences;
                String authCookie = null;
                String cookie = sharedPreferences.getString("KEY_COOKIE", null);
                if (cookie != null && cookie.length() > 0) {
                    authCookie = cookie;
                }
                adConfigObject2.recordSuccess(requestName, url,
                        authCookie != null ? StringsKt.contains(authCookie, "_auth=1", false) : false);
                return successResult2;
            }
            // Same as type 0 apart from the log tag.
            case 3: {
                requestSource.getClass();
                url.getClass();
                requestName.getClass();
                FileLogger.LOCK.getLogger().log("PinterestResponseCreator:parseSuccessResult");
                SuccessResult successResult3 = new SuccessResult(requestSource.parse(body));
                AdConfigObject adConfigObject3 = AdConfigObject.INSTANCE;
                SharedPreferences sharedPreferences = ConfigStore.getInstance().preferences;
                String authCookie = null;
                String cookie = sharedPreferences.getString("KEY_COOKIE", null);
                if (cookie != null && cookie.length() > 0) {
                    authCookie = cookie;
                }
                adConfigObject3.recordSuccess(requestName, url,
                        authCookie != null ? StringsKt.contains(authCookie, "_auth=1", false) : false);
                return successResult3;
            }
            // Reached for any creatorType outside 0 to 3; it behaves like type 0 apart from the
            // log tag.
            default: {
                requestSource.getClass();
                url.getClass();
                requestName.getClass();
                FileLogger.LOCK.getLogger().log("PintsaveResponseCreator:parseSuccessResult");
                SuccessResult successResult4 = new SuccessResult(requestSource.parse(body));
                AdConfigObject adConfigObject4 = AdConfigObject.INSTANCE;
                SharedPreferences sharedPreferences = ConfigStore.getInstance().preferences;
                String authCookie = null;
                String cookie = sharedPreferences.getString("KEY_COOKIE", null);
                if (cookie != null && cookie.length() > 0) {
                    authCookie = cookie;
                }
                adConfigObject4.recordSuccess(requestName, url,
                        authCookie != null ? StringsKt.contains(authCookie, "_auth=1", false) : false);
                return successResult4;
            }
        }
    }

    /**
     * Maps an HTTP status to an ErrorType2. 5xx gives SERVER_ERROR and 429 gives
     * TOO_MANY_REQUESTS_ERROR. A 404 depends on the URL and the login state, and any other status
     * gives UNKNOWN_ERROR.
     */
    public static ErrorType2 getHttpStatusExceptionException(HttpStatusException httpStatusException) {
        int httpStatusCode = httpStatusException.getStatusCode();
        if (500 <= httpStatusCode && httpStatusCode < 600) {
            return ErrorType2.SERVER_ERROR;
        }
        // The 404 checks run in a fixed order: a URL-shortener miss wins over the login check, so
        // it yields NOT_FOUND_ERROR whatever the cookie holds.
        if (httpStatusCode == 404) {
            String url = httpStatusException.getUrl();
            // A null URL throws NullPointerException here; when called from type 3 of createError,
            // that is caught and the result becomes UNKNOWN_ERROR.
            url.getClass();
            Pattern pattern = Pattern.compile("^.+/url_shortener/.+?/redirect/None");
            pattern.getClass();
            if (pattern.matcher(url).matches()) {
                return ErrorType2.NOT_FOUND_ERROR;
            }
            // For any other 404, a stored cookie containing "_auth=1" gives PRIVATE_BOARD_ERROR; a
            // missing or empty cookie, or one without that text, gives NEED_LOGIN_ERROR.
            SharedPreferences sharedPreferences = ConfigStore.getInstance().preferences;
            String authCookie = null;
            String cookie = sharedPreferences.getString("KEY_COOKIE", null);
            if (cookie != null && cookie.length() > 0) {
                authCookie = cookie;
            }
            if (authCookie != null ? StringsKt.contains(authCookie, "_auth=1", false) : false) {
                return ErrorType2.PRIVATE_BOARD_ERROR;
            }
            return ErrorType2.NEED_LOGIN_ERROR;
        } else if (httpStatusCode == 429) {
            return ErrorType2.TOO_MANY_REQUESTS_ERROR;
        } else {
            return ErrorType2.UNKNOWN_ERROR;
        }
    }

    /**
     * These lifecycle hooks are deliberately empty, and this class keeps no enabled flag or
     * session state of its own.
     */
    @Override public void setEnabled(boolean adEnabled) {}

    @Override public void setSessionId(String sessionId) {}

    @Override public void onSessionReset() {}

    @Override public void onFirstTracked() {}

    @Override public void onLastUntracked() {}

    /**
     * Returns the same instance rather than a new one, so build can be called any number of times
     * without side effects.
     */
    @Override public AdapterBase build() { return this; }

    /**
     * Always returns null, so a caller of createAnimation gets no animation object from this
     * class.
     */
    @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> createAnimation() { return null; }
}
