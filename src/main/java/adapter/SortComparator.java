/*
 * Provides one comparator class whose integer kind, fixed at construction, picks which element
 * type and key it orders. Each branch casts both arguments to its type, so passing other types
 * throws ClassCastException. Most branches delegate to Kotlin's compareValues on a boxed key for
 * ascending order. Branches that swap the arguments or negate the result give descending order.
 */
package adapter;

import ads.render.ScriptConfig;

import io.bidmachine.AdResponse;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.MetricRequirement;

import app.media3.NetworkMediaResource;
import records.IndexedRecord;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int value) {
        this.kind = value;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The kind is read on every call, so a comparator built with a kind meant for another
        // element type fails on the first cast.
        switch(this.kind) {
            case 0: {
                // compareValues orders a null key before any non-null one and otherwise uses the
                // key's natural ordering; here phases sort by ascending sequence.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Rendering.Phase)o1).getSequence(), ((Rendering.Phase)o2).getSequence());
            }
            case 1: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((MetricRequirement)o1).getMeasurementIndex(), ((MetricRequirement)o2).getMeasurementIndex());
            }
            case 2: {
                // Orders arrays by length only, shortest first, and the subtraction cannot
                // overflow because both lengths are non-negative. Arrays of equal length compare
                // as equal whatever their contents.
                return ((byte[])o1).length - ((byte[])o2).length;
            }
            case 3: {
                return ((com.appodeal.ads.utils.debug.i)o1).a - ((com.appodeal.ads.utils.debug.i)o2).a;
            }
            case 4: {
                return ((com.appodeal.ads.utils.debug.i)o1).b.compareToIgnoreCase(((com.appodeal.ads.utils.debug.i)o2).b);
            }
            case 5: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c)o1).a,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c)o2).a);
            }
            case 6: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2)o1).b,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2)o2).b);
            }
            case 7: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k)o1).b,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k)o2).b);
            }
            case 8: {
                // Negating Double.compare puts the highest price first: for prices 2.5 and 1.0 the
                // result is -1, so 2.5 sorts ahead.
                return -Double.compare(((AdResponse)o1).getPrice(), ((AdResponse)o2).getPrice());
            }
            case 9: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((io.sentry.android.replay.ReplayFrame)o1).getTimestamp(), ((io.sentry.android.replay.ReplayFrame)o2).getTimestamp());
            }
            case 10: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((io.sentry.rrweb.b_2)o1).c_3, ((io.sentry.rrweb.b_2)o2).c_3);
            }
            case 11: {
                NetworkMediaResource resource = (NetworkMediaResource)o1;
                // The arguments are swapped, so larger dimension areas come first; cases 13 and 14
                // do the same, while case 12 keeps ascending order.
                return kotlin.comparisons.ComparisonsKt.compareValues(((NetworkMediaResource)o2).getDimensions().area(), resource.getDimensions().area());
            }
            case 12: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((NetworkMediaResource)o1).getDimensions().area(), ((NetworkMediaResource)o2).getDimensions().area());
            }
            case 13: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((NetworkMediaResource)o2).getDimensions().area(), ((NetworkMediaResource)o1).getDimensions().area());
            }
            case 14: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((NetworkMediaResource)o2).getDimensions().area(), ((NetworkMediaResource)o1).getDimensions().area());
            }
            case 15: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((IndexedRecord)o1).index, ((IndexedRecord)o2).index);
            }
            default: {
                // Every kind outside 0 to 15, including negative ones, orders script configs by
                // ascending priority.
                return kotlin.comparisons.ComparisonsKt.compareValues(((ScriptConfig)o1).priority, ((ScriptConfig)o2).priority);
            }
        }
    }
}
