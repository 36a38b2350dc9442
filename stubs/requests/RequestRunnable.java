// Stand-in for an ad SDK's request runner: with no network nothing is sent (RequestRunnable, not served).
package requests;

public class RequestRunnable implements Runnable {
    public final RequestTask request;

    public RequestRunnable(RequestTask request) {
        this.request = request;
    }

    @Override
    public void run() {
    }
}
