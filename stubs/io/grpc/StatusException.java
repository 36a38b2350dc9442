// Stand-in for gRPC's StatusException (not served): b, its status.
package io.grpc;

public class StatusException extends Exception {
    public final jj.c2 b;

    public StatusException(jj.c2 status) {
        super(status.description);
        this.b = status;
    }
}
