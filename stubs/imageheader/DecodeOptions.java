// Stand-in for Glide's Options, under the name the merged code calls it by (DecodeOptions, not served).
package imageheader;

public class DecodeOptions {
}
