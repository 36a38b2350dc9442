/*
 * Value source holding a fixed int, the constant counterpart of RemoteConfigSource.
 */
package ads.render;

public final class IntSource implements ValueSource {
  public final int value;

  public IntSource(int value) {
    this.value = value;
  }
}
