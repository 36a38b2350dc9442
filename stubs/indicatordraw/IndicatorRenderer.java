// Stand-in for PageIndicatorView's renderer (com.romandanylyk:pageindicatorview) IndicatorRenderer (not served).
package indicatordraw;

import indicatoranim.AnimationValue;

public class IndicatorRenderer {
    public AnimationValue value;
}
