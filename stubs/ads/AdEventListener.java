// Stand-in for an ad SDK's ad event listener (not served): the click CallbackAdapter reports.
package ads;

public interface AdEventListener {
    void onAdClicked();
}
