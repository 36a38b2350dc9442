// Stand-in for an ad SDK's result callback ResultCallback (not served).
package callbacks;

public interface ResultCallback {
    void d(Object error);

    void onSuccess(Object value);
}
