// Stand-in for an RPC transport's connection (not served): its endpoint, body flag and write state.
package connection;

public class Connection {
    public Endpoint endpoint;
    public boolean hasBody;
    public final Writer.State state = new Writer.State();

    public static class Endpoint {
        public String path;
    }
}
