/*
 * One Function1 whose int selector, fixed at construction along with an untyped target, picks one
 * of twenty-five behaviours on invoke. Selectors 0 to 15 cast the target and the argument to the
 * types the chosen static method expects and return its result. Selectors 16 to 22 run inline
 * logic for view binding, HTTP client setup, and coroutine job completion or cancellation, 23
 * queries the media DAO, and the default sets a disk cache flag. Both values are cast per case, so
 * a target built for one selector throws ClassCastException under another; creator and selector
 * must agree.
 */
package app.callbacks;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.inmobi.media.Bh;
import com.inmobi.media.Df;
import com.inmobi.media.I2;
import com.inmobi.media.La;
import com.inmobi.media.Ne;
import com.inmobi.media.Q5;
import com.inmobi.media.V5;
import com.inmobi.media.W;
import com.inmobi.media.Z;
import com.inmobi.media.a2_2;
import com.inmobi.media.a6;
import com.inmobi.media.ce_2;
import com.inmobi.media.ci_2;
import com.inmobi.media.ff_2;
import com.inmobi.media.fk_2;
import com.inmobi.media.hb_2;
import com.inmobi.media.ib;
import com.inmobi.media.ja;
import com.inmobi.media.m4;
import com.inmobi.media.r5_2;
import com.inmobi.media.r7;
import com.inmobi.media.te_2;
import com.inmobi.media.va;
import com.inmobi.media.xc;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.bridge2.MediaDaoImpl;

import app.download.work.DownloadInfoWorkerDelegate;

import app.binding.ItemBinding;

import cache.DiskCache;

import io.ktor.client.request.HttpRequestBuilder;

import internal.Defaults;

import io.ktor.client.HttpClientConfig;
import net.brasanix.client.EngineLogging;

import render.ItemViewHolder;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.DisposableHandle;

import logging.Logger2;

public final class DispatchingFunction1 implements Function1 {
    public final int selector;
    /**
     * Untyped holder whose runtime type is set by the selector, as the cast in each case shows.
     */
    public final Object target;

    public DispatchingFunction1(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (this.selector) {
            case 0 -> Bh.a((Set) this.target, (m4) value);
            case 1 -> La.a((La) this.target, (I2) value);
            case 2 -> Q5.a((Q5) this.target, (JSONObject) value);
            case 3 -> V5.a((V5) this.target, (JSONObject) value);
            case 4 -> Z.a((Z) this.target, (W) value);
            case 5 -> a2_2.a((a2_2) this.target, (a6) value);
            // Here and in cases 10, 13 and 15, the class that owns the called method differs from
            // the type the target is cast to.
            case 6 -> ce_2.a((te_2) this.target, (Short) value);
            case 7 -> ci_2.a((ci_2) this.target, ((Boolean) value).booleanValue());
            case 8 -> ff_2.a((ff_2) this.target, (Throwable) value);
            case 9 -> fk_2.a((fk_2) this.target, (I2) value);
            case 10 -> hb_2.a((ib) this.target, (W) value);
            case 11 -> ja.a((ja) this.target, (a6) value);
            case 12 -> r5_2.a((r5_2) this.target, (Throwable) value);
            case 13 -> r7.a((Df) this.target, (ci_2) value);
            case 14 -> va.a((va) this.target, (Ne) value);
            case 15 -> xc.a((int[]) this.target, (I2) value);
            case 16 -> {
                Function1 listener = (Function1) this.target;
                ItemViewHolder scope = (ItemViewHolder) value;
                // getClass throws NullPointerException for a null holder, so binding never starts
                // without one.
                scope.getClass();
                ItemBinding binding = ItemBinding.bind(scope.itemView);
                binding.getClass();
                // The holder is bound with a callback that captures the new binding, the holder
                // and the outer listener; 14 is that callback's own selector.
                scope.bind(new androidx.datastore.core.DispatchingFunction1(binding, scope, listener, 14));
                yield Unit.INSTANCE;
            }
            case 17 -> {
                com.moloco.sdk.internal.http.a_2 configurer = (com.moloco.sdk.internal.http.a_2) this.target;
                HttpClientConfig config = (HttpClientConfig) value;
                // A null config fails on getClass before the configurer is invoked.
                config.getClass();
                configurer.invoke(config);
                yield Unit.INSTANCE;
            }
            case 18 -> {
                CompletableJob job = (CompletableJob) this.target;
                Throwable error = (Throwable) value;
                // The job completes normally whatever Throwable arrives.
                job.complete();
                yield Unit.INSTANCE;
            }
            case 19 -> {
                CompletableJob job = (CompletableJob) this.target;
                Throwable error = (Throwable) value;
                Logger2 logger = EngineLogging.LOGGER;
                // A non-null error cancels the job with that cause and the message "Engine
                // failed". A null error means the engine finished, so the job completes normally.
                // Each branch logs a trace line first.
                if (error != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + error);
                    CoroutineLauncher.cancel(job, "Engine failed", error);
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    job.complete();
                }
                yield Unit.INSTANCE;
            }
            case 20 -> {
                DisposableHandle handle = (DisposableHandle) this.target;
                Throwable error = (Throwable) value;
                handle.dispose();
                yield Unit.INSTANCE;
            }
            case 21 -> {
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) this.target;
                Throwable error = (Throwable) value;
                // The request's execution context must be a CompletableJob; any other type throws
                // ClassCastException here.
                CompletableJob job = (CompletableJob) httpRequestBuilder.getExecutionContext();
                job.getClass();
                // A null error completes the scope job normally. Otherwise the job completes with
                // the error.
                if (error == null) {
                    job.complete();
                } else {
                    job.completeExceptionally(error);
                }
                yield Unit.INSTANCE;
            }
            case 22 -> {
                Job job = (Job) this.target;
                Throwable error = (Throwable) value;
                job.cancel(null);
                yield Unit.INSTANCE;
            }
            case 23 -> {
                String key = (String) value;
                DownloadInfoWorkerDelegate downloadInfoWorkerDelegate = (DownloadInfoWorkerDelegate) this.target;
                // A null key fails here before any database work.
                key.getClass();
                MediaDaoImpl dao = (MediaDaoImpl) downloadInfoWorkerDelegate.getAppComponent().getDatabase().mediaDao();
                // The DAO action runs synchronously through DBUtil.performBlocking on the DAO's
                // database. The case yields Boolean true when the returned list holds at least one
                // row for the key, and false when it is empty.
                yield !((List) DBUtil.performBlocking(dao.database, true, false, new org.zaldetra.sdk.regulation.impl.DownloadDaoAction(dao, key))).isEmpty();
            }
            // Covers every selector outside 0 to 23. It expects a DiskCache target and an
            // IOException argument; any other argument type throws ClassCastException.
            default -> {
                DiskCache diskCache = (DiskCache) this.target;
                ((IOException) value).getClass();
                TimeZone timeZone = Defaults.UTC;
                // Each IOException reported to this callback marks the cache as having journal
                // errors; this case only ever sets the flag to true.
                diskCache.hasJournalErrors = true;
                yield Unit.INSTANCE;
            }
        };
    }
}
