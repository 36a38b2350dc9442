/*
 * Holds one ad slot's id, size and optional priority, together with its collections of ad types,
 * networks, filters, metadata, trackers and hooks.
 */
package ads.render;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdSlotConfig {
  public final Integer priority;
  public final Map metadata;
  public final ViewConfig size;
  public final List filters;
  public final List networks;
  public final Map trackers;
  public final List hooks;
  public final int slotId;
  public final List adTypes;

  public AdSlotConfig(
      int slotId,
      ViewConfig size,
      Integer priority,
      ArrayList adTypes,
      ArrayList networks,
      ArrayList filters,
      HashMap metadata,
      HashMap extraMetadata,
      EnumMap trackers,
      ArrayList hooks) {
    // getClass() acts as a null check on each of the seven collection arguments; size and priority
    // are not checked, so priority may stay null.
    adTypes.getClass();
    networks.getClass();
    filters.getClass();
    metadata.getClass();
    extraMetadata.getClass();
    trackers.getClass();
    hooks.getClass();
    this.slotId = slotId;
    this.size = size;
    this.priority = priority;
    // Lists and maps are kept by reference, not copied, so later changes to the caller's
    // collections show through here.
    this.adTypes = adTypes;
    this.networks = networks;
    this.filters = filters;
    this.metadata = metadata;
    this.trackers = trackers;
    this.hooks = hooks;
  }
}
