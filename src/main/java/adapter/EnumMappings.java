/*
 * Builds int tables, once when the class is first initialized, that map an enum constant's ordinal
 * to a small case number. There is one table each for layout anchors, watermark algorithm,
 * watermark payload type, watermark location and script inject timing. A switch can index a table
 * by ordinal() and branch on the stored number, which is assigned by constant name and so does not
 * depend on declaration order. Each table is sized from values().length, so every ordinal is a
 * valid index.
 */
package adapter;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;

// Ordinal lookup tables for switches over the rendering enums.
public abstract class EnumMappings {
    /**
     * Indexed by anchor ordinal; width, height, left, top, right, bottom, center-X and center-Y
     * map to 1 through 8 in that order.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Slots that are never assigned keep Java's default 0, and 0 is never stored on purpose,
        // so it marks an unmapped ordinal.
        int[] anchorMap = new int[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.values().length];
        try {
            // Each store sits in its own try, so a constant absent from the enum at run time
            // raises NoSuchFieldError for that slot only, and the remaining constants still get
            // their numbers.
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            anchorMap[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = anchorMap;
        // Only the RGB strip algorithm is mapped; every other algorithm ordinal reads 0.
        int[] algorithmMap = new int[WatermarkAlgorithm.values().length];
        try {
            algorithmMap[WatermarkAlgorithm.WM_ALGO_RGB_STRIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = algorithmMap;
        int[] payloadTypeMap = new int[WatermarkPayloadType.values().length];
        try {
            payloadTypeMap[WatermarkPayloadType.WM_PAYLOAD_BID_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = payloadTypeMap;
        // The top row maps left to right to 1 through 3 and the bottom row to 4 through 6; for
        // example, bottom center reads 5.
        int[] locationMap = new int[WatermarkLocation.values().length];
        try {
            locationMap[WatermarkLocation.WM_LOCATION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[WatermarkLocation.WM_LOCATION_TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[WatermarkLocation.WM_LOCATION_TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[WatermarkLocation.WM_LOCATION_BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[WatermarkLocation.WM_LOCATION_BOTTOM_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[WatermarkLocation.WM_LOCATION_BOTTOM_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = locationMap;
        // Document start maps to 1 and document end to 2; other timings read 0.
        int[] injectTimingMap = new int[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.values().length];
        try {
            injectTimingMap[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            injectTimingMap[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = injectTimingMap;
    }
}
