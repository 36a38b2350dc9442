/*
 * Builds, on each get call, an error text for an unsupported layout anchor: kind 0 uses the
 * anchor's toString form, and any other kind uses its enum constant name with a side-type prefix.
 */
package adapter;

import provider.ValueProvider;

import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor;

public final class AnchorMessage implements ValueProvider {
    public final int kind;
    public final Anchor anchor;

    public AnchorMessage(Anchor anchor, int value) {
        this.kind = value;
        this.anchor = anchor;
    }

    @Override  // provider.ValueProvider
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return "Unsupported SourceAnchor - " + this.anchor;
            }
            default: {
                return "Unsupported Anchor for SideType - " + this.anchor.name();
            }
        }
    }
}
