// Stand-in for gRPC's internals (not served): a load-balancer helper of its channel (b).
package app.tasks2;

public class o2_2 {
    public x2_2 b;
}
