// Stand-in for an ExoPlayer listener holder, under the name the merged code calls it by (ListenerHolder, not served).
package player;

public class ListenerHolder {
    public Object component;
}
