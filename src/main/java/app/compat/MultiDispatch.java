/*
 * Collects static helpers that build an exception message and throw it. It also provides one class
 * that implements many SDK callback interfaces, each method delegating to a static function. Where
 * a method switches on kind, the value fixed at construction picks one of two delegates; the other
 * methods ignore it. Checked IOException, FileNotFoundException and EOFException are thrown
 * through sneakyThrow, so the helpers need no throws clause, yet callers still receive the checked
 * type at run time. None of the helpers returns normally.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.Transformer;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.zmaticoo.sdk.video.exo.drm.j;
import com.zmaticoo.sdk.video.exo.extractor.i;
import com.zmaticoo.sdk.video.exo.extractor.mp4.q_2;
import com.zmaticoo.sdk.video.exo.extractor.mp4.v_2;
import com.zmaticoo.sdk.video.exo.extractor.ogg.e;
import com.zmaticoo.sdk.video.exo.mediacodec.a0_2;
import com.zmaticoo.sdk.video.exo.mediacodec.b0_2;
import com.zmaticoo.sdk.video.exo.mediacodec.p_2;
import com.zmaticoo.sdk.video.exo.mediacodec.u_2;
import com.zmaticoo.sdk.video.exo.mediacodec.w_2;
import com.zmaticoo.sdk.video.guava.d;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;
import net.pubnative.lite.sdk.utils.svgparser.SVGParseException;

// Shared implementation of several callback interfaces; kind picks the behaviour where they differ.
public final class MultiDispatch implements
        TemplateParsingEnvironment.TemplateFactory,
        HeightCalculatorFactory,
        ProxyUtils.ProxyMethodHandler,
        j,
        i,
        Transformer,
        d,
        OnApplyWindowInsetsListener,
        a0_2,
        u_2 {
    
    /**
     * Only 27 in a_6, 3 in b, 0 in getCardHeightCalculator and 8 in handleMethod select the first
     * branch; every other value falls to the default branches.
     */
    public final int kind;

    public MultiDispatch(int k){kind=k;}

    // Helpers that build a message and throw.
    public static void throwArgumentWithChar(int charCode, Object value, String prefix) {
        // Example: throwArgumentWithChar(41, 5, "size=") throws with the message "size=5)".
        throw new IllegalArgumentException(prefix + value + (char) charCode);
    }

    public static void throwStateWithInt(int value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwArgumentAppendingInt(int value, StringBuilder builder) {
        // The caller's builder is changed before the throw, so it still holds the appended value
        // afterwards.
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwNewlineNotFound(long limit, Object content) {
        // The escaped backslash puts a literal \n into the message, not a line break, and the
        // message ends with an ellipsis character.
        throw sneakyThrow(new EOFException("\\n not found: limit=" + limit + " content=" + content + "\u2026"));
    }

    public static void throwArgument(Object value) {
        // A null value makes toString throw NullPointerException instead.
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwFileNotFoundWithValue(Object value, String prefix) {
        throw sneakyThrow(new FileNotFoundException(prefix + value));
    }

    public static void throwSvgParse(String message) throws SVGParseException {
        // SVGParseException is declared in the signature, so it is thrown directly rather than
        // through sneakyThrow.
        throw new SVGParseException(message);
    }

    public static void throwStateWithLong(String prefix, long value) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwArgumentWithTwoValues(String prefix, Object first, Object second) {
        // The values are joined without separators. For example, "a", 1 and 2 give "a12".
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void throwArgumentWithThreeValues(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    public static void throwIoWithCause(String message, Throwable cause) {
        // The cause is kept, so the original stack trace travels with the IOException.
        throw sneakyThrow(new IOException(message, cause));
    }

    public static void throwArgumentAppendingIntAndChar(StringBuilder builder, int value, int charCode) {
        builder.append(value);
        // The value and the character are appended with no separator between them or after the
        // caller's text.
        builder.append((char) charCode);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwFileNotFound(String message) {
        throw sneakyThrow(new FileNotFoundException(message));
    }

    public static void throwIoFromTo(String prefix, Object from, Object to) {
        // The message reads prefix, then from, then " to ", then to, with no other spacing added.
        throw sneakyThrow(new IOException(prefix + from + " to " + to));
    }

    public static void throwIoWithValue(Object value, String prefix) {
        throw sneakyThrow(new IOException(prefix + value));
    }

    @Override
    public final int a_6(Object msg) {
        int kd = kind;
        // A non-p_2 argument throws ClassCastException. Kind 27 uses b0_2.a, and any other kind
        // uses b0_2.b.
        p_2 info = (p_2) msg;
        switch(kd) {
            case 27 ->
                    {
                        return b0_2.a(info);
                    }
            default ->
                    {
                        return b0_2.b(info);
                    }
        }
    }

    @Override
    public final Object a_7(Object msg) {
        v_2 box = (v_2) msg;
        // This ignores kind and always delegates to q_2.a.
        return q_2.a(box);
    }

    @Override
    public final List a(String name, boolean first, boolean second) throws w_2 {
                return b0_2.a(name, first, second);
    }

    @Override
    public final Object apply(Object msg) {
        // The input is returned unchanged. The cast only checks that it is a byte array.
        return (byte[]) msg;
    }

    @Override
    public final com.zmaticoo.sdk.video.exo.extractor.d[] b() {
        int kd = kind;
        // Kind 3 returns the q_2.c extractors; any other kind returns those from e.a.
        switch(kd) {
            case 3 ->
                    {
                        return q_2.c();
                    }
            default ->
                    {
                        return e.a();
                    }
        }
    }

    @Override
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup group, HeightCalculatorFactory.MeasureTabHeightFn measureFn, HeightCalculatorFactory.GetTabCountFn countFn) {
        int kd = kind;
        // Kind 0 builds a calculator whose height follows the measured tab; any other kind uses
        // the max-height calculator.
        switch(kd) {
            case 0 ->
                    {
                        return new DynamicCardHeightCalculator(group, measureFn, countFn);
                    }
            default ->
                {
                    return new MaxCardHeightCalculator(group, measureFn, countFn);
                }
        }
    }

    @Override
    public final Object handleMethod(Object proxy, Method method, Object[] args) {
        // Kind 8 routes proxied calls to AtomManager.a; all other kinds go to AtomManager.b.
        switch(kind) {
            case 8: return AtomManager.a(proxy, method, args);
            default: return AtomManager.b(proxy, method, args);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Insets handling ignores kind and always defers to InterstitialActivity.a.
        return InterstitialActivity.a(view, windowInsets);
    }

    @Override
    public final void release() {
        j.a();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so a checked throwable escapes without a
        // declaration. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // yet the method never returns.
        throw (T) thrown;
    }

}
