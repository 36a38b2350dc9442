// Stand-in for the Appodeal SDK's storage write (not served): a suspend block that stores nothing.
package com.appodeal.ads.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLongCoroutine implements Function2 {
    public final StorageDatabase database;
    public final String key;
    public final long value;

    public SetLongCoroutine(StorageDatabase database, String key, long value, Object continuation, int label) {
        this.database = database;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
