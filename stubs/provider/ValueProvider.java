// Stand-in for an ad SDK's value provider (not served).
package provider;

public interface ValueProvider {
    Object get();
}
