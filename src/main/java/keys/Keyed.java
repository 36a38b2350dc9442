/*
 * A type that exposes a String key through getKey.
 */
package keys;

public interface Keyed {
  String getKey();
}
