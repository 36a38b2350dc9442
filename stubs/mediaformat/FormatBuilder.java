// Stand-in for ExoPlayer's Format.Builder, under the name the merged code calls it by (FormatBuilder, not served).
package mediaformat;

public class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
