// Stand-in for OkHttp's WebSocket streams, under the name the merged code calls it by (WebViewController, not served).
package stream;

public interface WebViewController {
    okio.Sink getSink();

    okio.Source getSource();
}
