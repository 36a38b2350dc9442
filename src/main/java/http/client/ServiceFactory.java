/*
 * A zero-argument factory whose id, fixed at construction, chooses one of 30 suppliers every time
 * invoke runs. Depending on the id, a call returns a fresh object, a shared static instance, or
 * whatever another factory method yields. Id 0 always builds a new LinkedHashMap, while ids 14 and
 * 24 return static instances. Every id outside 0–28, including negatives, falls through to the
 * config-request breadcrumb, and HttpRequestBuilder uses id 0 for its lazily created option map.
 */
package http.client;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.di.DependencyModule;

import com.appodeal.ads.AppodealPackageAddedReceiver;
import com.appodeal.ads.analytics.models.PublicApiEvent;
import com.appodeal.ads.b6_2;
import com.appodeal.ads.l1_2;
import com.appodeal.ads.m2;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.modules.common.internal.domain.ParsePriceUseCase;
import com.appodeal.ads.p5;
import com.appodeal.ads.q_2;
import com.appodeal.ads.r1_2;
import com.appodeal.ads.regulator.o_2;
import com.appodeal.ads.t3_2;
import com.appodeal.ads.w5_2;
import com.appodeal.ads.x2_2;
import com.appodeal.ads.y0_2;
import com.appodeal.ads.y_2;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import events.AdEventSink;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import scopes.AppScope;

public final class ServiceFactory implements Function0 {
    public final int id;

    public ServiceFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Insertion-ordered, so options put into it iterate in the order they were added.
                return new LinkedHashMap();
            case 1:
                return CompositionErrorContextKt.a();
            case 2:
                return InspectionTablesKt.a();
            case 3:
                return ViewModelLazy.a();
            case 4:
                return LocalLifecycleOwnerKt.a();
            case 5:
                return TriggerBasedInvalidationTracker.d();
            case 6:
                return TriggerBasedInvalidationTracker.a();
            case 7:
                return TriggerBasedInvalidationTracker.f();
            case 8:
                return TriggerBasedInvalidationTracker.e();
            case 9:
                return TriggerBasedInvalidationTracker.b();
            case 10:
                return SavedStateRegistryImpl.b();
            case 11:
                return FrameworkSQLiteDatabase.r();
            case 12:
                return FrameworkSQLiteDatabase.m();
            // Ids 13, 16, 17, 20 through 23, 25, 28 and the default construct a new object on
            // every call, so repeated invocations never share one.
            case 13:
                return new DependencyModule();
            case 14:
                // Returns the same event singleton on every call.
                return PublicApiEvent.SdkApiInitialized.INSTANCE;
            case 15:
                return AppodealPackageAddedReceiver.a();
            case 16:
                return new com.appodeal.ads.utils.d();
            case 17:
                return new t3_2();
            case 18:
                return com.bumptech.glide.h.y(new q_2[]{p5.a(), y_2.a(), m2.a(), b6_2.a(), w5_2.a()});
            case 19:
                AdEventSink adEventSink = AppDispatchers.DEFAULT;
                return CoroutineLauncher.createScope(AppScope.DISPATCHER);
            case 20:
                return new ParsePriceUseCase();
            case 21:
                return new r1_2();
            case 22:
                return new y0_2();
            case 23:
                return new o_2(com.appodeal.ads.context.g.b);
            case 24:
                return com.appodeal.ads.storage.m.b;
            case 25:
                return new com.appodeal.ads.networking.cache.c((com.appodeal.ads.storage.b_2) l1_2.c.getValue());
            case 26:
                return CoroutineLauncher.named("networking");
            case 27:
                return CoroutineLauncher.createScope((kotlinx.coroutines.c) x2_2.b.getValue());
            case 28:
                // Id 28 and the default build the same breadcrumb type with a null ad type,
                // differing only in the label "initRequest" versus "configRequest".
                return new com.appodeal.ads.analytics.breadcrumbs.b_2((AdType) null, "initRequest");
            default:
                return new com.appodeal.ads.analytics.breadcrumbs.b_2((AdType) null, "configRequest");
        }
    }
}
