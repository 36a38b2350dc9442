// Stand-in for Glide's Resource, under the name the merged code calls it by (HeldResource, not served).
package engine;

public interface HeldResource {
    Object get();
}
