// Stand-in for Glide's GifDrawable, under the name the merged code calls it by (AnimatedDrawable, not served).
package gif;

public abstract class AnimatedDrawable extends android.graphics.drawable.Drawable {
}
