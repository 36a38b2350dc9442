/*
 * Builds app errors from a numeric code and a message: 1 for the shared no-connection constant, 3
 * for failure responses, and 0 for unknown errors, which ofThrowable also produces.
 */
package app.error;

import android.text.TextUtils;

public final class AppError {

    public static final AppError NO_INTERNET_CONNECTION =
            new AppError(1, "No internet connection");

    public static AppError ofFailure(String responseMessage) {
        return new AppError(3, responseMessage);
    }

    public static AppError ofUnknown(String errorMessage) {
        return new AppError(0, errorMessage);
    }

    /**
     * Joins throwWhere, a dash and the throwable's class name, adding its message only if
     * non-empty; for example, ofThrowable("load", new IOException("timeout")) gives code 0 with
     * "load - java.io.IOException: timeout".
     */
    public static AppError ofThrowable(
            String throwWhere,
            Throwable throwable
    ) {
        try {
            StringBuilder stringBuilder = new StringBuilder(throwWhere);
            stringBuilder.append(" - ");
            stringBuilder.append(throwable.getClass().getName());

            String cause = throwable.getMessage();
            if (!TextUtils.isEmpty(cause)) {
                stringBuilder.append(": ").append(cause);
            }

            return ofUnknown(stringBuilder.toString());
        } catch (Throwable ignore) {
            return ofUnknown(throwWhere);
        }
    }

    public final int code;
    public final String message;

    public AppError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return androidx.constraintlayout.motion.widget.a_2.g(code, "(", ") ", message);
    }

}
