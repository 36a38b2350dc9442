// Stand-in for BlurView's blur controller (eightbitlab.com.blurview), which no registry serves.
package eightbitlab.com.blurview;

public interface BlurController {
    void destroy();

    /** Turns the blur off; the app calls it by this name. */
    void z();
}
