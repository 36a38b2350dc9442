// Stand-in for media3's ParserException as the BidMachine SDK bundles it (not served): a, its malformed-content error.
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
