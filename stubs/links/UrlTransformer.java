// Stand-in for an ad SDK's url rewrite (not served): the url with a prefix taken off.
package links;

public interface UrlTransformer {
    String stripPrefix(String url);
}
