/*
 * Value source backed by a remote-config object, rather than the fixed number held by IntSource.
 */
package ads.render;

public final class RemoteConfigSource implements ValueSource {
  public final com.smaato.sdk.core.remoteconfig.publisher.b_2 configSource;

  public RemoteConfigSource(com.smaato.sdk.core.remoteconfig.publisher.b_2
      configSource) {
    this.configSource = configSource;
  }
}
