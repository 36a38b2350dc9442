// Stand-in for an ad SDK's player progress ticker (not served).
package adplayerui;

public final class ProgressTicker {
    public final Object owner;
    public final Object view;
    public final long duration;
    public long elapsed;

    public ProgressTicker(Object owner, Object view, long duration) {
        this.owner = owner;
        this.view = view;
        this.duration = duration;
    }
}
