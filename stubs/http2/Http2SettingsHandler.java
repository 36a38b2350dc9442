// Stand-in for OkHttp's HTTP/2 reader runnable under the name the merged code calls it by: the connection it reads for.
package http2;

public class Http2SettingsHandler {
    public Http2Connection connection;
}
