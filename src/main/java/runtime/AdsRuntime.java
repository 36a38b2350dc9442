package runtime;

import java.util.Locale;

public final class AdsRuntime {

    /** The text lowercased by the rules of locale (the outlined call passes the locale twice). */
    public static String lowercase(Locale locale, String text, Locale sameLocale) {
        return text.toLowerCase(locale);
    }
}
