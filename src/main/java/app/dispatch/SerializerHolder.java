/*
 * Holds four serializer caches, each built once around its own factory when the class is first
 * initialized. All four cache kinds depend on the single useSharedCache value read below. When it
 * is true, every cache is a SharedCache. When it is false, the two single caches become Wrapper
 * and the two parameterized caches become TaggedHolder. The fields are final, so the choice stays
 * fixed for the life of the process.
 */
package app.dispatch;

import app.bridge2.Wrapper;
import app.player.bridge.CacheFlags;
import app.player.bridge.ParameterizedSerializerCache;
import app.player.bridge.SerializerCache;
import app.player.bridge.SharedCache;
import app.player.bridge.TaggedHolder;

import androidx.datastore.core.d;

import com.startapp.sdk.internal.el_2;

public abstract class SerializerHolder {

  public static final SerializerCache primarySerializer;
  public static final SerializerCache secondarySerializer;
  public static final ParameterizedSerializerCache primaryListSerializer;
  public static final ParameterizedSerializerCache secondaryListSerializer;

  static {
    // The cache implementation is chosen once by CacheFlags.useSharedCache.
    el_2 primaryFactory = new el_2(9);
    // The flag is read into a local, so all four caches are built from the same value.
    boolean useSharedCache = CacheFlags.useSharedCache;
    primarySerializer = useSharedCache ? new SharedCache(primaryFactory) : new Wrapper(primaryFactory);
    el_2 secondaryFactory = new el_2(10);
    secondarySerializer = useSharedCache ? new SharedCache(secondaryFactory) : new Wrapper(secondaryFactory);

    d primaryListFactory = new d(15);
    primaryListSerializer = useSharedCache ? new SharedCache(primaryListFactory) : new TaggedHolder(primaryListFactory);
    d secondaryListFactory = new d(16);
    secondaryListSerializer = useSharedCache ? new SharedCache(secondaryListFactory) : new TaggedHolder(secondaryListFactory);
  }
}
