package app.ui.widgets;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import ads.render.BitReader;

import app.ads.views.AdElement;

import java.util.Iterator;
import java.util.List;

/**
 * RelativeLayout params that keep the construction-time width and height in baseWidth and
 * baseHeight, since the inherited public fields can be changed later.
 */
public final class AnchoredLayoutParams extends RelativeLayout.LayoutParams {

    public float scaleY = 1;
    public float scaleX = 1;

    public final int baseWidth;
    public final int baseHeight;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
        baseWidth = width;
        baseHeight = height;
    }

    /**
     * Adds a rule anchored to the view whose key matches the rule's key, or a fallback rule.
     *
     * @param rule             anchor rule; nothing happens when null
     * @param targetEdge       value compared with the rule's position
     * @param prioritizedRule  rule added when the position equals targetEdge
     * @param anotherRule      rule added when the position differs from targetEdge
     * @param addRule          rule added alone when no anchor view is found
     * @param networkViews     views searched for the anchor
     */
    public final void applyAnchorRule(BitReader rule, int targetEdge, int prioritizedRule, int anotherRule, int addRule, List<AdElement> networkViews) {
        if (rule == null) {
            return;
        }

        View view = null;
        // A null or empty key skips the search, so only the fallback rule is added.
        String key = rule.bits;

        // Если есть ключ привязки, ищем view с этим ключом
        if (!TextUtils.isEmpty(key)) {
            for (AdElement adView : networkViews) {
                // Only the first view with a matching anchorId is used.
                if (adView.model.anchorId.equals(key)) {
                    view = adView.getView();
                    break;
                }
            }
        }

        // With an anchor, the chosen rule is tied to that view's id. Without one, addRule(int)
        // adds the fallback rule relative to the parent.
        if (view != null) {
            // что куда: если сторона совпадает с targetEdge → используем prioritizedRule,
            // иначе anotherRule
            int ruleToUse = (rule.position == targetEdge) ? prioritizedRule : anotherRule;
            addRule(ruleToUse, view.getId());
        } else {
            // без привязки к view → обычное позиционирование
            addRule(addRule);
        }
    }
}
