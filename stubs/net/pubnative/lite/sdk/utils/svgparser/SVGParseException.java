// Stand-in for Verve (PubNative) SVGParseException (not served).
package net.pubnative.lite.sdk.utils.svgparser;

public class SVGParseException extends Exception {
    public SVGParseException(String message) {
        super(message);
    }
}
