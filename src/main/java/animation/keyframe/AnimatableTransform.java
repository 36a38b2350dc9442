/*
 * Bundles the parts of an animated transform: an ElementList plus keyframe providers for position,
 * rotation, scale, opacity, split position and scale, skew, skew axis, anchor, and start and end
 * opacity. Every part is a public final field fixed in the constructor, so callers read the parts
 * directly, and only isDirty can change later. As an AnimatableValue it builds no Content of its
 * own.
 */
package animation.keyframe;

import content.Content;
import billing.ElementList;
import layers.Layer;
import model.AnimatableValue;
import render.Composition;
import render.Renderer;

public final class AnimatableTransform implements AnimatableValue {
    /**
     * Starts false and is the only field that is not final, so any holder of the object may change
     * it.
     */
    public boolean isDirty;
    public final ElementList transform;
    public final KeyframeValue position;
    public final KeyframeSelector rotation;
    public final ScalarKeyframeProvider scale;
    public final KeyframeSelector opacity;
    public final ScalarKeyframeProvider splitPosition;
    public final ScalarKeyframeProvider splitScale;
    public final ScalarKeyframeProvider skew;
    public final ScalarKeyframeProvider skewAxis;
    public final ScalarKeyframeProvider anchor;
    public final ScalarKeyframeProvider startOpacity;
    public final ScalarKeyframeProvider endOpacity;

    /**
     * Leaves every part null, so code that reads these fields must check each one.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(ElementList transform, KeyframeValue position, KeyframeSelector rotation, ScalarKeyframeProvider scale, KeyframeSelector opacity, ScalarKeyframeProvider splitPosition, ScalarKeyframeProvider splitScale, ScalarKeyframeProvider skew, ScalarKeyframeProvider skewAxis, ScalarKeyframeProvider anchor, ScalarKeyframeProvider startOpacity, ScalarKeyframeProvider endOpacity) {
        this.isDirty = false;
        this.transform = transform;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.splitPosition = splitPosition;
        this.splitScale = splitScale;
        this.skew = skew;
        this.skewAxis = skewAxis;
        this.anchor = anchor;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    /**
     * Ignores all three arguments and returns null, so callers must handle a missing Content.
     */
    @Override
    public final Content createContent(Renderer renderer, Composition composition, Layer layer) {
        return null;
    }
}
