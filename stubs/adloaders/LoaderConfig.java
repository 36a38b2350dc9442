// Stand-in for an ad SDK's loader config (not served).
package adloaders;

public final class LoaderConfig {
    public final String adUnit;

    public LoaderConfig(String adUnit) {
        this.adUnit = adUnit;
    }
}
