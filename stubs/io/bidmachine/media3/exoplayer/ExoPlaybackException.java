// Stand-in for BidMachine's bundled media3 ExoPlaybackException (not served).
package io.bidmachine.media3.exoplayer;

public class ExoPlaybackException extends Exception {
}
