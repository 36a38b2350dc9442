package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import app.permission.StoragePermissionHelper;

import kotlin.jvm.functions.Function0;

/** Lazy providers; kind picks what is built. */
public final class b_2 implements Function0<Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return new StoragePermissionHelper();
            default:
                throw new IllegalStateException("b_2 kind " + kind);
        }
    }
}
