package org.zaldetra.unityads.impl;

import app.download5.ViewModelHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** App lambdas merged under this name; kind 17 (EventQueue.drainAll): fires a held view model's job event, as VideoPlayer's own loop over the queue does. */
public final class e implements Function1 {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        com.bumptech.glide.f.n(((ViewModelHolder) value).viewModel.job);
        return Unit.INSTANCE;
    }
}
