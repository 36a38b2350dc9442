/*
 * Groups static helpers that each throw as soon as they are called with an instance whose
 * interface methods dispatch on type. Three helpers raise checked exceptions through sneakyThrow,
 * so callers need no throws clause. The instance implements several interfaces, and each method
 * reads only the type values it cares about: a(Object) checks 21, a() checks 6, 12 and 18, and
 * fromBundle checks 3, 4, 11 and 15. Other type values fall to each method's fallback.
 */
package app.dispatch2;

import android.os.Bundle;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;

import yads.ba2;
import yads.cp0;
import yads.d11;
import yads.d6_2;
import yads.e43;
import yads.f11;
import yads.fk1;
import yads.fq2;
import yads.fu0;
import yads.gz0;
import yads.hj1;
import yads.hq2;
import yads.ij1;
import yads.im0;
import yads.kk1;
import yads.le_2;
import yads.nq_2;
import yads.oq_2;
import yads.ui1;
import yads.uy;
import yads.xo0;

public final class ThrowingHelper implements nq_2, cp0, d11, uy, hj1, im0 {
    public final int type;

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateValue(Object obj) {
        throw new IllegalStateException(String.valueOf(obj));
    }

    public ThrowingHelper(int type) {
        this.type = type;
    }

    @Override
    public final int a(Object obj) {
        int type = this.type;
        ui1 item = (ui1) obj;
        // Type 21 uses ij1.a; every other type uses ij1.b.
        if (type == 21) {
            return ij1.a(item);
        }
        return ij1.b(item);
    }

    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        // Ignores type; every instance passes the five ints to f11.b.
        return f11.b(first, second, third, fourth, fifth);
    }

    @Override
    public final xo0[] a() {
        int type = this.type;
        // Type 6 returns from f0_2, 12 from fu0 and 18 from i0_2; anything else returns from le_2.
        if (type == 6) {
            return yads.f0_2.a();
        }
        if (type == 12) {
            return fu0.a();
        }
        if (type != 18) {
            return le_2.a();
        }
        return yads.i0_2.a();
    }

    @Override
    public final void accept(Object obj) {
        // Ignores type and casts to fq2, so an argument of another class throws
        // ClassCastException.
        hq2.a((fq2) obj);
    }

    @Override
    public final oq_2 fromBundle(Bundle bundle) {
        // Types 3, 4, 11 and 15 have their own factories; all other types fall back to kk1.
        switch (this.type) {
            case 3:
                return d6_2.a(bundle);
            case 4:
                return e43.a(bundle);
            case 11:
                return fk1.a(bundle);
            case 15:
                return gz0.b(bundle);
            default:
                return kk1.a(bundle);
        }
    }

    public static void throwIllegalArgument(int value, String prefix) {
        // The value is appended right after the prefix with no separator, so the prefix "size "
        // and the value 5 give "size 5".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIllegalArgumentValue(Object obj) {
        throw new IllegalArgumentException(String.valueOf(obj));
    }

    public static void throwIllegalArgumentMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateCause(Throwable th) {
        throw new IllegalStateException(th);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwIndexOutOfBoundsMessage(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwInterruptedIo() {
        // sneakyThrow never returns. The outer throw only satisfies the compiler, and the
        // InterruptedIOException itself reaches callers unwrapped.
        throw ThrowingHelper.<RuntimeException>sneakyThrow(new InterruptedIOException());
    }

    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwParse(String prefix, Exception exc) {
        throw ThrowingHelper.<RuntimeException>sneakyThrow(new ba2(prefix, exc, true, 1));
    }

    public static void throwIo(String str) {
        throw ThrowingHelper.<RuntimeException>sneakyThrow(new IOException(str));
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so any Throwable escapes as itself
        // without being wrapped.
        throw (T) thrown;
    }
}
