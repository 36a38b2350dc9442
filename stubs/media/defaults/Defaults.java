// Stand-in for an ad SDK's bundled media3 defaults (not served): PARSER_FACTORY, its unsupported subtitle parser factory.
package media.defaults;

public final class Defaults {
    public static final Object PARSER_FACTORY = new Object();
}
