/*
 * Contract for a Key2-keyed file cache: lookup, write through a writer, and clear.
 */
package app.storage;

import app.options.Key2;

import java.io.File;

public interface DiskCache {
    File getFile(Key2 key2);

    void clear();

    void put(Key2 key2, com.smaato.sdk.core.remoteconfig.publisher.b_2 writer);
}
