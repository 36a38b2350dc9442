/*
 * One class that implements many single-method interfaces, where the int kind fixed at
 * construction picks the helper each interface call forwards to. The static helpers build a
 * message and throw, so callers can raise errors in one call. execute handles an ad phase
 * collapsing: it tracks the collapse event, then posts an onCollapsed call to the main thread for
 * each AdElement found in the phase's element lists and view controller. Kinds are meaningful only
 * for the interface the caller uses the instance through.
 */
package ad.phase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import ads.core.Action;
import ads.element.AdElement;
import ads.render.EventName;

import app.icons.Component;
import app.icons.ViewController;
import app.intent.MainThreadPoster;
import app.web.WebViewWrapper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;
import com.inmobi.media.jh;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import media.defaults.Defaults;
import media.extractor.Extractor;
import media.extractor.ExtractorsFactory;
import media.extractor.container.ContainerExtractor;
import media.extractor.formats.ConfigurableExtractor;
import media.extractor.formats.FrameExtractor;
import media.extractor.formats.MultiplexExtractor;
import media.extractor.formats.PacketExtractor;
import media.extractor.formats.StreamExtractor;
import media.reader.ReaderFactory;
import media.util.TimeOffset;

public final class AdPhaseDelegate implements Action, Cancelable, HistogramFilter, com.zmaticoo.sdk.video.exo.k, ExtractorsFactory,
        AssertionErrorHandler, CheckedFunction, ValueValidator, ListValidator, PurchasesUpdatedListener {
    /**
     * Selects the branch in createExtractors, a(Bundle), isValid(Object) and report; the other
     * methods ignore it.
     */
    public final int kind;

    public AdPhaseDelegate(int kind) {
        this.kind = kind;
    }

    public static Bitmap.Config outConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    /**
     * Always throws; the message is o.toString(), so a null o raises NullPointerException instead.
     */
    public static void throwIllegalState(Object o) {
        throw new IllegalStateException(o.toString());
    }

    /**
     * Appends o after the prefix, so prefix "bad: " and o 7 give the message "bad: 7".
     */
    public static void throwIllegalStateWithPrefix(Object o, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(o).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Prefix "Value ", value 5 and path "a.b" give "Value 5 at path a.b". The method declares no
     * throws clause, so the thrown type is unchecked.
     */
    public static void throwPathError(String prefix, Object value, Object path) {
        String message = new StringBuilder(prefix).append(value).append(" at path ").append(path).toString();
        throw new WebViewWrapper(message, 1);
    }

    public static void throwIllegalArgument(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    /**
     * The IOException is caught at once by the enclosing try and rethrown through sneakyThrow, so
     * this checked exception leaves the method although it declares no throws clause.
     */
    public static void throwIoException(Object o, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(o).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalStateConcat(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        jh.b(billingResult, list);
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 8:
                return new Extractor[]{new StreamExtractor()};
            case 9:
                return new Extractor[]{new FrameExtractor()};
            case 10:
                return new Extractor[]{new ConfigurableExtractor(0)};
            case 11:
                return new Extractor[]{new PacketExtractor()};
            case 12:
                return new Extractor[]{new MultiplexExtractor(1, 1, Defaults.PARSER_FACTORY, new TimeOffset(0L), new ReaderFactory(0, ImmutableList.of()))};
            default:
                return new Extractor[]{new ContainerExtractor()};
        }
    }

    @Override
    public com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        // Kinds 6, 7 and 15 each forward to their own static factory; all other kinds use the
        // trackselection factory.
        switch (this.kind) {
            case 6:
                return com.zmaticoo.sdk.video.exo.source.ads.a_2.a(bundle);
            case 7:
                return com.zmaticoo.sdk.video.exo.source.ads.b_2.a(bundle);
            case 15:
                return com.zmaticoo.sdk.video.exo.text.a_2.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.trackselection.e.a(bundle);
        }
    }

    @Override
    public Object apply(Object obj) {
        return CheckedFunctionUtils.c(obj);
    }

    @Override
    public void execute(Object obj) {
        AdPhase phase = (AdPhase) obj;
        io.sentry.config.a_2.h(phase.logger, false, "AdPhase - onCollapsed");
        phase.viewController().events.track(EventName.OnCollapse);
        Iterator it = phase.elements.iterator();
        while (it.hasNext()) {
            Class<AdElement> cls = AdElement.class;
            AdElement element = (AdElement) it.next();
            if (!cls.isInstance(element)) {
                continue;
            }
            // Kind 10 makes DelayedActionTask call onCollapsed on this element on the main thread.
            // Kinds 11, 12 and 13 below do the same for the other groups.
            MainThreadPoster.runOnMainThread(new DelayedActionTask(element, 10));
        }
        Iterator it2 = phase.optionalElements.iterator();
        while (it2.hasNext()) {
            Class<AdElement> cls2 = AdElement.class;
            AdElement element = (AdElement) it2.next();
            if (!cls2.isInstance(element)) {
                continue;
            }
            MainThreadPoster.runOnMainThread(new DelayedActionTask(element, 11));
        }
        // Components are cast to Component first and posted only when they are also AdElements.
        Iterator it3 = phase.components.iterator();
        while (it3.hasNext()) {
            Class<AdElement> cls3 = AdElement.class;
            Component component = (Component) it3.next();
            if (!cls3.isInstance(component)) {
                continue;
            }
            MainThreadPoster.runOnMainThread(new DelayedActionTask(component, 12));
        }
        Class<AdElement> cls4 = AdElement.class;
        ViewController viewController = phase.viewController();
        // The view controller gets the collapse call only if it is itself an AdElement.
        if (!cls4.isInstance(viewController)) {
            return;
        }
        MainThreadPoster.runOnMainThread(new DelayedActionTask(viewController, 13));
    }

    @Override
    public boolean isValid(Object obj) {
        // Kinds 19 and 21 and the default cast the value to String, so a non-String value throws
        // ClassCastException there. Kind 20 passes it through unchanged.
        switch (this.kind) {
            case 19:
                return JsonFieldParser.a((String) obj);
            case 20:
                return JsonParsers.d(obj);
            case 21:
                return JsonParsers.a((String) obj);
            default:
                return JsonTopologicalSorting.a((String) obj);
        }
    }

    @Override
    public boolean isValid(List list) {
        return JsonParsers.c(list);
    }

    @Override
    public boolean report(String str) {
        // Kind 4 uses filter a and every other kind uses filter b.
        switch (this.kind) {
            case 4:
                return HistogramFilter.Companion.a(str);
            default:
                return HistogramFilter.Companion.b(str);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so any Throwable is rethrown as is.
        // The RuntimeException return type lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
