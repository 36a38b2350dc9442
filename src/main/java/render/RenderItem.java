package render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2;

import items.DisplayItem;

import core.model.KeyedEntity;

/**
 * Base display item that adds a render state, a width and a height to the keyed entity.
 */
public abstract class RenderItem extends KeyedEntity implements DisplayItem {
    public x0_2 renderState;
    public int width;
    public int height;
}
