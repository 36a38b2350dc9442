// Stand-in for an ad SDK's converter (not served).
package app.options;

public interface l {
    Object a(Object value);
}
