/*
 * Binds an s0_2 target and a key to a v0 owner for executor callbacks. a_6 returns owner.a(target,
 * key), and a(Object) passes a value back through owner.a(target, key, value).
 */
package app.mraid;

import com.zmaticoo.sdk.base.common.executor.n_2;
import com.zmaticoo.sdk.base.common.executor.o_2;
import com.zmaticoo.sdk.base.common.mraid.v2.s0_2;
import com.zmaticoo.sdk.base.common.mraid.v2.v0;

import java.io.Serializable;

public final class StorageTask implements
        o_2, n_2 {
    public final v0 owner;
    public final String key;
    public final s0_2 target;

    public StorageTask(v0 owner, s0_2 target, String key) {
        this.owner = owner;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object a_6() {
        s0_2 target = this.target;
        String key = this.key;
        return owner.a(target, key);
    }

    @Override
    public final void a(Object value) {
        v0 owner = this.owner;
        String key = this.key;
        // A value that is not Serializable fails this cast with ClassCastException before the
        // owner is called.
        Serializable serializable = (Serializable) value;

        owner.a(target, key, serializable);
    }
}
