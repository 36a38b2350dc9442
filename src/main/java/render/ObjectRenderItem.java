/*
 * Wraps an arbitrary payload as a render item with identifier -1 and with width and height both
 * -1.
 */
package render;

public final class ObjectRenderItem extends RenderItem {
    public ObjectRenderItem(Object x) {
        setIdentifier(-1L);
        this.payload = x;
        this.width = -1;
        this.height = -1;
    }
}
