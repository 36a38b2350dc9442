/*
 * Stateless apart from kind, which picks the helper that answers a(), apply and fromBundle. The
 * remaining interface methods ignore kind and forward their arguments directly. None of the static
 * helpers returns normally. Two of them throw checked exceptions that are not declared, by routing
 * the throw through sneakyThrow's unchecked generic cast.
 */
package app.dispatch2;

import android.os.Bundle;

import com.fasterxml.jackson.core.JsonParseException;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.zmaticoo.sdk.video.exo.s1_2;

import java.io.IOException;
import java.util.ConcurrentModificationException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import com.fasterxml.jackson.core.JsonParser;

import yads.cp0;
import yads.d11;
import yads.ix0;
import yads.nq_2;
import yads.oc2;
import yads.oq_2;
import yads.pu0;
import yads.r43;
import yads.te_2;
import yads.ut1;
import yads.v43;
import yads.vk1;
import yads.vm0;
import yads.w03;
import yads.wt1;
import yads.wt2;
import yads.ww_2;
import yads.xa0;
import yads.xd1;
import yads.xo0;
import yads.xz;
import yads.yd1;
import yads.yi2;
import yads.yv0;
import yads.z72;

// Multi-interface adapter (stateless); `kind` selects the branch in the
// methods that have several. Also holds static helpers that build a
// message and throw.
public final class MultiAdapter implements d11,
        nq_2, xd1, cp0,
        ix0, xz, yd1, Predicate,
        Function, extractor.MetadataSource {

    public final int kind;

    public MultiAdapter(int i) {
        this.kind = i;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The caller's builder is modified before the throw. Example: a builder holding "index: " with
     * index 5 produces the message "index: 5".
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnsupported(Object value, String message) {
        // The value follows the message directly: "bad " with value 3 gives "bad 3".
        throw new UnsupportedOperationException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Appends ", " and then the value to the builder. A builder holding "state" with value 7
     * yields "state, 7".
     */
    public static void throwIllegalState(Object value, StringBuilder builder) {
        builder.append((Object) ", ");
        builder.append(value);
        String message = builder.toString().toString();
        throw new IllegalStateException(message);
    }

    // s1_2 is checked, so it is thrown without a throws clause.
    public static void throwWrapped(RuntimeException cause, String message) {
        try {
            // The catch receives the s1_2 just thrown and rethrows that same object through
            // sneakyThrow, so callers see s1_2 itself, not a wrapper.
            throw new s1_2(message, cause, true, 1);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    // JsonParseException is checked, so it is thrown without a throws clause.
    public static void throwJsonParse(String message, Object first, Object second, JsonParser parser) {
        try {
            // Message, first and second are joined with no separators, and the parser is passed to
            // the exception along with the text.
            String text = new StringBuilder(message).append(first).append(second).toString();
            throw new JsonParseException(parser, text);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwReflectionError(String message, Object first, Object second, Object third) {
        // Ends with a closing parenthesis: "f(" with "a", ", " and "b" gives "f(a, b)".
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(first).append(second)
                .append(third).append(')').toString());
    }

    /**
     * Unlike the sneaky helpers, this one declares IOException, so callers must catch or declare
     * it. A null cause is accepted.
     */
    public static void throwIOException(String message, Object value, Throwable cause) throws IOException {
        String text = new StringBuilder(message).append(value).toString();
        throw new IOException(text, cause);
    }

    public static void throwIllegalArgument(String format, Object[] args) {
        // String.format runs first, so a bad format raises an IllegalFormatException, itself an
        // IllegalArgumentException, in place of this one.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwReflectionErrorFor(Object value, String message) {
        throw new KotlinReflectionInternalError(new StringBuilder(message).append(value).toString());
    }

    /**
     * Produces the same text as throwReflectionError, built in two steps.
     */
    public static void failReflection(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(')')
                .toString();
        throw new KotlinReflectionInternalError(text);
    }

    /**
     * Produces the same text as throwReflectionErrorFor, built in two steps.
     */
    public static void failReflectionFor(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new KotlinReflectionInternalError(text);
    }

    /**
     * The cast to T is erased, so the runtime throws th as it is while the compiler treats the
     * throw as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(th), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th)
            throws T {
        throw (T) th;
    }

    @Override
    public void a(Object obj, pu0 callback) {
        xa0.a((te_2) obj, callback);
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return ut1.a(i, i2, i3, i4, i5);
    }

    @Override
    public xo0[] a() {
        // Kind 8 uses wt1.d and 13 uses yi2.a; any other kind falls to z72.a.
        switch (kind) {
            case 8: return wt1.d();
            case 13:  return yi2.a();
            default: return z72.a();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 9 casts the argument to r43, while 18 and every other kind cast it to Param. Any
        // other type throws ClassCastException.
        switch (kind) {
            case 9:  return wt1.a((r43) obj);
            case 18:      return ((Param) obj).getName();
            default:             return Report.a((Param) obj);
        }
    }

    @Override
    public extractor.Extractor[] createExtractors() {
        // Ignores kind and returns a new one-element array on every call.
        return new extractor.Extractor[] { new formats.DefaultExtractor() };
    }

    @Override
    public oq_2 fromBundle(Bundle bundle) {
        // Kinds 2, 3, 6 and 11 each have their own builder, and all others go to yv0.a.
        switch (kind) {
            case 2:  return v43.a(bundle);
            case 3:  return vk1.a(bundle);
            case 6:  return w03.b(bundle);
            case 11: return ww_2.a(bundle);
            default:           return yv0.a(bundle);
        }
    }

    @Override
    public void invoke(Object obj) {
        vm0.b((oc2) obj);
    }

    @Override
    public void onInitializationCompleted() {
        wt2.a();
    }

    /**
     * Ignores kind, so every instance applies the same Report.b test.
     */
    @Override
    public boolean test(Object predicate) {
        return Report.b((Param) predicate);
    }

}
