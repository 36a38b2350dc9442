package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** App lambdas merged under this name; kind 1 (ActionDispatcher arm 3): a dismissed dialog frees its reference. */
public final class j0_2 implements Function0 {
    public final Object target;
    public final int kind;

    public j0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Ref.ObjectRef) target).element = null;
        return Unit.INSTANCE;
    }
}
