/*
 * A fixed list of eight lowercase file extensions, written without leading dots.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class MediaTypes {
    public static final List<String> extensions = CollectionsKt.listOf(new String[]{"mp4", "avi", "mpeg", "3gp", "png", "jpg", "gif", "m3u8"});

}
