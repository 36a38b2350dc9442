/*
 * Bundles four list-based jobs behind one Function1: the list is captured at construction, and
 * invoke() treats its argument according to the kind code. Kind 0 loads work status for the listed
 * ids from a WorkDatabase and maps it. Kind 1 appends one JSON object per session to an array
 * builder. Kind 2 picks the first handler in the list that accepts the input and builds a render
 * item from it. Any other kind hands the list to a serializer.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import app.adapter.CallbackAdapter;

import com.appodeal.ads.ext.JsonArrayBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;
import com.appodeal.ads.t4_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2;

import render.RenderConfig;
import render.RenderItem;

import handlers.HandlerWrapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.zaldetra.sdk.utils.serializer.BidonSerializer;

public final class e implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final List c;

    public e(List list, int kind) {
        this.b = kind;
        this.c = list;
    }

    /**
     * This constructor always selects kind 1, the session-array branch.
     */
    public e(List list, CallbackAdapter callbackAdapter) {
        this.b = 1;
        this.c = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Object match;
        switch (this.b) {
            case 0:
                return WorkSpec.WORK_INFO_MAPPER.apply(((WorkDatabase) input).workSpecDao().getWorkStatusPojoForIds(this.c));
            case 1:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) input;
                List<com.appodeal.ads.utils.session.b_2> list = this.c;
                // The size hint is the list's size, or 10 when the list is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (com.appodeal.ads.utils.session.b_2 session : list) {
                    arrayList.add(JsonObjectBuilderKt.jsonObject(new t4_2(session, 1)));
                }
                ArrayList values = null;
                // An empty list adds nothing to the builder, so putValues is only called with at
                // least one object. For example, three sessions add three objects, while zero
                // sessions leave the array untouched.
                if (!arrayList.isEmpty()) {
                    values = arrayList;
                }
                if (values != null) {
                    jsonArrayBuilder.putValues(values);
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = this.c;
                Iterator it = list2.iterator();
                // Finds the first entry whose predicate accepts the input.
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    // Each handler's onShown predicate is called with the input in list order, and
                    // the search stops at the first true result, so an earlier match wins over
                    // later handlers that would also accept.
                    if (((Boolean) ((RenderConfig) ((HandlerWrapper) match)).onShown.invoke(input)).booleanValue()) {
                        break;
                    }
                }
                HandlerWrapper handlerWrapper = (HandlerWrapper) match;
                RenderItem result = null;
                // With no matching handler the branch returns null. Otherwise onEvent builds the
                // item from the input and the whole list, and the item gets the handler's minimum
                // width and height and a new callback. If onClose is set, it sees the finished
                // item before the item is returned.
                if (handlerWrapper != null) {
                    RenderConfig renderConfig = (RenderConfig) handlerWrapper;
                    RenderItem renderItem2 = (RenderItem) renderConfig.onEvent.invoke(input, list2);
                    int width = renderConfig.minWidth;
                    int height = renderConfig.minHeight;
                    x0_2 renderCallback = new x0_2(renderConfig, 2);
                    renderItem2.width = width;
                    renderItem2.height = height;
                    renderItem2.renderState = renderCallback;
                    Function1 onClose = renderConfig.onClose;
                    if (onClose != null) {
                        onClose.invoke(renderItem2);
                    }
                    result = renderItem2;
                }
                return result;
            default:
                // Kind 3 and all other codes pass the list and the builder to the serializer
                // helper.
                return BidonSerializer.b(this.c, (org.zaldetra.sdk.utils.json.JsonArrayBuilder) input);
        }
    }
}
