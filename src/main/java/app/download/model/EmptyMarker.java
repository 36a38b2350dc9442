/*
 * Stateless marker type with no members; DownloadAction holds one shared instance.
 */
package app.download.model;

public final class EmptyMarker {
}
