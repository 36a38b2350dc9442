/*
 * Reads a response payload as text and either parses it into a boxed scalar or returns the string
 * itself. Nine shared instances each fix one target through the type code given at construction.
 * convert casts its argument to a payload, reads the body string once and dispatches on that code.
 * Any failure, checked or not, leaves through sneakyThrow unchanged.
 */
package converters;

import com.smaato.sdk.video.vast.tracking.c;

import conversion.ValueConverter;

import http.ResponsePayload;

public final class ScalarResponseBodyConverter implements ValueConverter {
    public static final ScalarResponseBodyConverter BOOLEAN = new ScalarResponseBodyConverter(0);
    public static final ScalarResponseBodyConverter BYTE = new ScalarResponseBodyConverter(1);
    public static final ScalarResponseBodyConverter CHAR = new ScalarResponseBodyConverter(2);
    public static final ScalarResponseBodyConverter DOUBLE = new ScalarResponseBodyConverter(3);
    public static final ScalarResponseBodyConverter FLOAT = new ScalarResponseBodyConverter(4);
    public static final ScalarResponseBodyConverter INT = new ScalarResponseBodyConverter(5);
    public static final ScalarResponseBodyConverter LONG = new ScalarResponseBodyConverter(6);
    public static final ScalarResponseBodyConverter SHORT = new ScalarResponseBodyConverter(7);
    public static final ScalarResponseBodyConverter STRING = new ScalarResponseBodyConverter(8);
    /**
     * Codes 0 to 7 map to Boolean, Byte, Character, Double, Float, Integer, Long and Short in the
     * order of the constants above. Code 8, and any other value, falls to the default branch and
     * returns the raw string.
     */
    public final int type;

    public ScalarResponseBodyConverter(int i) {
        this.type = i;
    }

    @Override // conversion.ValueConverter
    public final Object convert(Object value) {
        Character ch;
        try {
            ResponsePayload body = (ResponsePayload) value;
            switch (this.type) {
                case 0:
                    // Boolean.valueOf never throws: "TRUE" gives true, while "1" or an empty body
                    // gives false.
                    return Boolean.valueOf(body.string());
                case 1:
                    // The numeric parsers throw NumberFormatException on malformed or out-of-range
                    // text, such as "300" for Byte or "1.5" for Integer; the catch below passes it
                    // on unchanged.
                    return Byte.valueOf(body.string());
                case 2:
                    String string = body.string();
                    // A character needs a body of exactly one char. A body "ab" has length 2 and
                    // goes to the else branch, which passes that length to c.f and returns null if
                    // that call returns.
                    if (string.length() == 1) {
                        ch = Character.valueOf(string.charAt(0));
                    } else {
                        c.f(string.length(), "Expected body of length 1 for Character conversion but was ");
                        ch = null;
                    }
                    return ch;
                case 3:
                    return Double.valueOf(body.string());
                case 4:
                    return Float.valueOf(body.string());
                case 5:
                    return Integer.valueOf(body.string());
                case 6:
                    return Long.valueOf(body.string());
                case 7:
                    return Short.valueOf(body.string());
                default:
                    return body.string();
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself never returns. The throw keyword here only satisfies Java's rule
            // that every path must return or throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
