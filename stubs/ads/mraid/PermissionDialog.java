// Stand-in for an ad SDK's MRAID configuration PermissionDialog (not served).
package ads.mraid;

public class PermissionDialog {
    public final int kind;
    public Object preload;
    public Object closeDelay;
    public Object duration;
    public Object orientation;
    public Object closeStyle;
    public Object countdownStyle;
    public Object progressStyle;
    public Object placeholderTimeout;
    public Object productLink;
    public Object ignoresSafeArea;
    public Object nativeClose;
    public Object listener;
    public Object session;
    public boolean fullscreen;

    public PermissionDialog(int kind) {
        this.kind = kind;
    }
}
