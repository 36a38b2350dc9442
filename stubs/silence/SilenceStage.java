// Stand-in for ExoPlayer's SilenceSkippingAudioProcessor, under the name the merged code calls it by (SilenceStage, not served).
package silence;

public class SilenceStage implements audioprocessing.AudioStage {
}
