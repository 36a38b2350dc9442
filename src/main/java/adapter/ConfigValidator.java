/*
 * Bundles several small callbacks behind one integer kind that is fixed at construction. As a
 * value provider it returns a fixed error message, as a value validator it checks one parsed
 * value, and as a list validator it requires a non-empty list. The kind steers only get and the
 * single-value check; the list check ignores it. The three static helpers append their parts to a
 * message and throw, so control never returns to the caller.
 */
package adapter;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;

import provider.ValueProvider;

import java.util.List;

public final class ConfigValidator implements ValueProvider, ValueValidator, ListValidator {
    public final int kind;

    public ConfigValidator(int value) {
        this.kind = value;
    }

    // Joins the message with the four parts and always throws.
    public static void failIllegalState(Object p0, Object p1, Object p2, Object p3, String str) {
        // The leading string comes first even though it is the last parameter: str "x=" with parts
        // 1, 2, 3, 4 yields "x=1234".
        String message = new StringBuilder(str).append(p0).append(p1).append(p2).append(p3).toString();
        throw new IllegalStateException(message.toString());
    }

    // Joins the message with the three parts and always throws.
    public static void failIllegalArgument(String str, Object p1, Object p2, Object p3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(p1).append(p2).append(p3).toString());
    }

    // Appends both parts to the builder and always throws.
    public static void failAppended(StringBuilder builder, Object p1, Object p2) {
        // The caller's builder is changed before the throw, so afterwards it still holds the two
        // appended parts.
        builder.append(p1);
        builder.append(p2);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    @Override  // provider.ValueProvider
    public final Object get() {
        // Kinds 0 through 12 each have their own message; any other kind, negative ones included,
        // falls to the default text.
        switch(this.kind) {
            case 0:
                return "ColorSource don't found. Can't create context gradient";
            case 1:
                return "ColorSource don't found. Can't parse color";
            case 2:
                return "ColorSource don't found. Can't create Gradient";
            case 3:
                return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
            case 4:
                return "Failed to parse all colors. Check if colors are specified correctly.";
            case 5:
                return "BackgroundSource don't found. Can't create Color";
            case 6:
                return "Not all colors were parsed, check if the colors are specified correctly";
            case 7:
                return "BackgroundSource don't found. Can't create Image";
            case 8:
                return "BackgroundSource don't found. Set one of: color, gradient";
            case 9:
                return "ResourceSource don't found. Set one of: html, xml";
            case 10:
                return "ResourceSource don't found. Set one of: base64, url, payload";
            case 11:
                return "BrokenCreativeDetector algorithms is empty";
            case 12:
                return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
            default:
                return "PlaceholderSource don't found. Can't create Color";
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List value) {
        // Rejects only empty lists; the elements are not inspected, and a null list throws
        // NullPointerException.
        return value.size() >= 1;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object value) {
        // The value is cast to the type the kind expects, so a value of another type throws
        // ClassCastException rather than returning false.
        switch(this.kind) {
            case 17:
                return ((Long)value).longValue() >= 0L;
            case 18:
                return ((Long)value).longValue() >= 0L;
            case 19:
                return ((Long)value).longValue() >= 0L;
            case 20:
                return ((Long)value).longValue() >= 0L;
            case 21:
                return ((Long)value).longValue() >= 0L;
            case 22:
                return ((Long)value).longValue() >= 0L;
            case 23:
                // Passes strings of one or more characters that neither begin nor end with a
                // slash: "a/b" passes, while "/a" and "/" fail.
                return ParsingValidatorsKt.doesMatch(((String)value), "^(?!/)(.+)(?<!/)$");
            case 24:
                return ((Long)value).longValue() >= 0L;
            case 25:
                return ((Long)value).longValue() >= 0L;
            case 27:
                // Strictly positive, unlike the Long kinds: 0.0 fails here while 0L passes them.
                return ((Double)value).doubleValue() > ((double)0);
            case 28:
                return ((Long)value).longValue() >= 0L;
        }
        // Every kind not listed, such as 26 or any kind below 17, gets the non-negative Long
        // check.
        return ((Long)value).longValue() >= 0L;
    }
}
