/*
 * Bundles the settings for one ad load (load type, queue, request, network flags, slot placement,
 * orientation, view timing and a watermark config) in final fields, stored as passed.
 */
package ads.render;

import java.util.HashMap;
import java.util.LinkedList;

public final class AdLoadConfig {
  public final Orientation orientation;
  public final LoadType loadType;
  public final watermark.WatermarkConfig cacheRef;
  public final LinkedList queue;
  public final tasks.NetworkFlags networkFlags;
  public final ViewConfig timing;
  public final AdSlotConfig placement;
  public final billing.ElementList adRequest;

  public AdLoadConfig(
      LoadType loadType,
      LinkedList queue,
      billing.ElementList adRequest,
      tasks.NetworkFlags networkFlags,
      AdSlotConfig placement,
      Orientation orientation,
      ViewConfig timing,
      watermark.WatermarkConfig cacheRef,
      HashMap metadata) {
    // Only networkFlags is checked: getClass() on null throws NullPointerException, so
    // construction fails at once instead of at first use.
    networkFlags.getClass();
    this.loadType = loadType;
    this.queue = queue;
    this.adRequest = adRequest;
    this.networkFlags = networkFlags;
    this.placement = placement;
    this.orientation = orientation;
    this.timing = timing;
    this.cacheRef = cacheRef;
  }
}
