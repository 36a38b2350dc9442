// Stand-in for an ad SDK's value supplier (not served).
package supplier;

public interface InstanceSupplier {
    Object get();
}
