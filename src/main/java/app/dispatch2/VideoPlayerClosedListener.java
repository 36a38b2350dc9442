/*
 * Records a playback position and a finished flag, either to build a log message or to pass them
 * with an oc2 to sm0.a.
 */
package app.dispatch2;

import app.logging.MessageSupplier;

import yads.oc2;
import yads.sm0;
import yads.xd1;

public final class VideoPlayerClosedListener implements xd1, MessageSupplier {
    public final int position;
    public final boolean finished;


    public VideoPlayerClosedListener(int position, boolean finished) {
        this.position = position;
        this.finished = finished;
    }

    @Override
    public Object get() {
        // Position 12 with finished true gives "MediaView videoPlayerActivityClosed, position: 12,
        // finished: true".
        return "MediaView videoPlayerActivityClosed, position: " + position + ", finished: " + finished;
    }

    @Override
    public void invoke(Object o) {
        sm0.a(position, finished, (oc2) o);
    }
}
