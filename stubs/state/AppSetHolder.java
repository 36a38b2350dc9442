// Stand-in for an ad SDK's app-set id holder (not served).
package state;

public class AppSetHolder {
    public volatile String appSetId;
}
