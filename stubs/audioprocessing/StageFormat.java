// Stand-in for ExoPlayer's AudioProcessor.AudioFormat, under the name the merged code calls it by (StageFormat, not served).
package audioprocessing;

public class StageFormat {
    public static final StageFormat NOT_SET = new StageFormat();
}
