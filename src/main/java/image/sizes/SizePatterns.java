package image.sizes;

import text.RegexPattern;

public abstract class SizePatterns {

    /**
     * Group 1 captures the digits before the x; the lookahead rejects an x that is followed by
     * another digit.
     */
    public static final RegexPattern SIZE_PATTERN = new RegexPattern("/(\\d+)x(?!\\d)/");

}
