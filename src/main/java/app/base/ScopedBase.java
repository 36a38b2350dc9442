package app.base;

import com.bumptech.glide.f;
import com.bumptech.glide.h;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import sm.h0_2;
import sm.y0_2;
import sm.z_2;

import ui.fragment.BaseMvvmFragment;

import xm.m;

import zm.e;

/**
 * Coroutine scope tied to one job per instance.
 */
public abstract class ScopedBase implements CoroutineScope {
    public final BaseMvvmFragment store;

    public final f imageLoader;

    public abstract void load();
    public final y0_2 job;
    public ScopedBase(BaseMvvmFragment downloadSetStore, f  imageLoader) {
        this.store = downloadSetStore;
        this.imageLoader = imageLoader;
         // Created once in the constructor, so every coroutine launched from this scope shares
         // this job.
         job = z_2.c();

    }
    @Override
    public final CoroutineContext getCoroutineContext() {
        e adEventSink = h0_2.a;
        // A new context is built on each call, always from m.a and the same job.
        return h.E(m.a, job);
    }
}
