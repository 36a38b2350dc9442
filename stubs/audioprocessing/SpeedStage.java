// Stand-in for ExoPlayer's SonicAudioProcessor, under the name the merged code calls it by (SpeedStage, not served).
package audioprocessing;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SpeedStage implements AudioStage {
    public float speed;
    public float pitch;
    public StageFormat pendingInputFormat;
    public StageFormat pendingOutputFormat;
    public StageFormat inputFormat;
    public StageFormat outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
