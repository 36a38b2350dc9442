// Stand-in for a player's event listener under its renamed name (not served): only what CallbackAdapter calls.
package player;

import data.DataEvent;

public interface ErrorReporter2 {
    void onStream(StreamEvent event);

    void onChapter(ChapterEvent event);

    void onProgress(Object event);

    void onData(DataEvent event);
}
