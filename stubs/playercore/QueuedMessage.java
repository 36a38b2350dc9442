// Stand-in for the media player's queued message (not public): its target, type and payload, and the processed flag.
package playercore;

public class QueuedMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean processed;

    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws io.bidmachine.media3.exoplayer.ExoPlaybackException;
    }
}
