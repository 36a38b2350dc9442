// Stand-in for PageIndicatorView's animation value (com.romandanylyk:pageindicatorview) AnimationValue (not served).
package indicatoranim;

public class AnimationValue {
}
