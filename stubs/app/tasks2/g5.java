// Stand-in for gRPC's internals (not served): the security-level attribute key.
package app.tasks2;

public final class g5 {
    public static final Object a = "security-level";
}
