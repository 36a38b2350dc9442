// Stand-in for ExoPlayer's AudioProcessor, under the name the merged code calls it by (AudioStage, not served).
package audioprocessing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioStage {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
