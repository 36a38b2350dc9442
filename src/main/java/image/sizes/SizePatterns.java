/*
 * Holds a regex for a path segment like /236x/, capturing 236.
 */
package image.sizes;

import kotlin.text.Regex;

public abstract class SizePatterns {

    public static final Regex SIZE_PATTERN = new Regex("/(\\d+)x(?!\\d)/");

}
