/*
 * Four validation modes, from valid_creative to never, each returning its snake_case key from
 * getKey.
 */
package ads.render;

import keys.Keyed;

public enum CreativeValidation implements Keyed {
  ValidCreative("valid_creative"),
  BrokenCreative("broken_creative"),
  AnyCreative("any_creative"),
  Never("never");

  public final String key;

  CreativeValidation(String key) {
    this.key = key;
  }

  @Override
  public final String getKey() {
    return key;
  }
}
