/*
 * Describes one ad unit for rendering: its context, content adapter, labels, event settings,
 * trackers and callback lists. The full constructor stores its arguments as given, except for two
 * derived values: the normalized name and the display name. The short constructor sets content and
 * the close label from a bit mask, supplies fresh empty maps and leaves the other references null.
 */
package ads.render;

import app.adapter.CallbackAdapter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import runtime.AdsRuntime;

public final class AdUnitConfig {
  public final AdContext context;
  public final CallbackAdapter content;
  public final String title;
  public final String closeLabel;
  public final AdUnit adUnit;
  public final EventConfig eventTypes;
  public final Map options;
  public final AbstractMap trackers;
  public final com.appodeal.ads.utils.reflection.PinterestPostParser reflection;
  public final List callbacks;
  public final Extras extras;
  public final List bannerSlots;
  public final String normalizedName;
  public final String displayName;

  public AdUnitConfig(
      AdContext context,
      String name,
      CallbackAdapter content,
      String title,
      String closeLabel,
      String displayName,
      AdUnit adUnit,
      EventConfig eventTypes,
      Map options,
      AbstractMap trackers,
      com.appodeal.ads.utils.reflection.PinterestPostParser reflection,
      ArrayList callbacks,
      Extras extras,
      ArrayList bannerSlots) {
    this.context = context;
    this.content = content;
    this.title = title;
    this.closeLabel = closeLabel;
    this.adUnit = adUnit;
    this.eventTypes = eventTypes;
    this.options = options;
    this.trackers = trackers;
    this.reflection = reflection;
    this.callbacks = callbacks;
    this.extras = extras;
    this.bannerSlots = bannerSlots;
    Locale locale = Locale.ENGLISH;
    // Only the result of AdsRuntime.lowercase under Locale.ENGLISH is kept; the raw name is not
    // stored.
    this.normalizedName = AdsRuntime.lowercase(locale, name, locale);
    // A null displayName falls back to title. The short constructor passes null for both, so it
    // ends with a null displayName.
    this.displayName = displayName != null ? displayName : title;
  }

  // bit 4 of defaults drops the content, bit 16 drops the "close" label
  public AdUnitConfig(
      AdContext context,
      String name,
      CallbackAdapter content,
      AdUnit adUnit,
      EventConfig eventTypes,
      int defaults) {
    // For example, defaults 0x14 (20) sets both bits and leaves content and closeLabel null, while
    // defaults 0 keeps content and uses the label close. Trackers start as an empty EnumMap keyed
    // by VisibilityEvent.
    this(
        context,
        name,
        (defaults & 4) != 0 ? null : content,
        null,
        (defaults & 0x10) == 0 ? "close" : null,
        null,
        adUnit,
        eventTypes,
        new HashMap(),
        new EnumMap(VisibilityEvent.class),
        null,
        null,
        null,
        null);
  }
}
