/*
 * Extends FileDecoder with a method that picks an int encode strategy from Options.
 */
package app.options;

public interface OrientationParser extends FileDecoder {
    int getEncodeStrategy(Options options);
}
