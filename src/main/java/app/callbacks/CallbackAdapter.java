/*
 * One object acts as the adapter for several unrelated callback interfaces: billing purchase
 * updates, a player factory, string parsing functions, an int predicate, a Div image stub and a
 * preload callback. Each method hands its work to a static helper. Only apply reads the index, and
 * the other methods behave the same for any index. The class also has static helpers that build a
 * message from a prefix and some values and then always throw, so callers can raise an exception
 * in a single call.
 */
package app.callbacks;

import android.app.usage.StorageStatsManager;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bykv.vk.openvk.preload.geckox.b.b_2;
import com.caverock.androidsvg.SVGParseException;
import com.inmobi.media.jh;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.core.DivPreloader;

import java.io.IOException;
import java.util.List;

import evaluation.IntEvaluator;

public final class CallbackAdapter implements PurchasesUpdatedListener, com.zmaticoo.sdk.video.exo.k, CheckedFunction, Function, IntEvaluator, Div2ImageStubProvider, DivPreloader.Callback {
    /**
     * Selector read only by apply; every other interface method ignores it.
     */
    public final int index;

    public CallbackAdapter(int i) {
        this.index = i;
    }

    /**
     * Rejects every input: returns false whatever the five arguments are.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    /**
     * Forwards the preload completion flag unchanged to DivPreloader.a.
     */
    @Override
    public void finish(boolean z) {
        DivPreloader.a(z);
    }

    /**
     * Builds the player-side object from the bundle through the video b_2 factory; nothing is kept
     * on this instance.
     */
    @Override
    public com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        return com.zmaticoo.sdk.video.exo.video.b_2.a(bundle);
    }

    @Override
    public Object apply(Object obj) {
        // Indexes 4 to 11 map a string to a parsed value, and any other index, including 0 to 3,
        // falls back to FunctionUtils.c on the raw object. Each string case casts first, so a
        // non-String argument throws ClassCastException.
        switch (this.index) {
            case 4:
                return CompanionAdsParser.c((String) obj);
            case 5:
                return MediaFileParser.d((String) obj);
            case 6:
                return RegistryXmlParser.b((String) obj);
            case 7:
                // Float.parseFloat throws NumberFormatException on non-numeric text and
                // NullPointerException on null; for example "2.5" yields 2.5f.
                return Float.valueOf(Float.parseFloat((String) obj));
            case 8:
                // Integer.parseInt accepts only a base-10 int: "42" gives 42, while "4.2" or
                // "3000000000" throw NumberFormatException.
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 9:
                return RegistryXmlParser.a((String) obj);
            case 10:
                return StaticResourceParser.b((String) obj);
            case 11:
                return TrackingParser.a((String) obj);
            default:
                return FunctionUtils.c(obj);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Billing purchase updates go straight to the static jh.a with both the result and the
        // purchase list.
        jh.a(billingResult, list);
    }

    /**
     * Unchecked cast: any object that is not a StorageStatsManager throws ClassCastException.
     */
    public static StorageStatsManager asStorageStats(Object obj) {
        return (StorageStatsManager) obj;
    }

    /**
     * Always throws. For example, i=10 and j=12 give "Content-Length (12) and stream length (10)
     * disagree".
     */
    public static void throwLengthMismatch(int i, long j) throws IOException {
        throw new IOException("Content-Length (" + j + ") and stream length (" + i + ") disagree");
    }

    /**
     * Always throws. The message is the prefix, then obj, then i read as a UTF-16 char; for
     * example, prefix "bad ", obj "x" and i 63 give "bad x?".
     */
    public static void throwIllegalArgumentChar(int i, Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append(String.valueOf((char) i));
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Always throws an IllegalStateException whose message is the prefix followed by the decimal
     * int.
     */
    public static void throwIllegalStateInt(int i, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Always throws an IllegalStateException whose message is the prefix followed by
     * String.valueOf(obj), so a null obj appears as "null".
     */
    public static void throwIllegalState(Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Always throws, wrapping the given text in an SVGParseException.
     */
    public static void throwSvgParse(String str) throws SVGParseException {
        throw new SVGParseException(str);
    }

    /**
     * Always throws b_2 with the message prefix, obj, ", pkg id:", j, ", caused by:", obj2, and
     * keeps th as the cause.
     */
    public static void throwPackageError(String prefix, Object obj, long j, Object obj2, Throwable th) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append((Object) ", pkg id:");
        sb.append(j);
        sb.append((Object) ", caused by:");
        sb.append(obj2);
        throw new b_2(sb.toString(), th);
    }

    /**
     * Always throws; the message is str, obj and obj2 joined with no separator.
     */
    public static void throwIllegalArgumentPair(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Builds the same message as throwIllegalArgumentChar: the prefix, then obj, then the char for
     * i.
     */
    public static void throwIllegalArgumentCharMsg(int i, Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append(String.valueOf((char) i));
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
