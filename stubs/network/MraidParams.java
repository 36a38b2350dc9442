// Stand-in for an ad SDK's MRAID parameters MraidParams (not served).
package network;

public class MraidParams {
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
}
