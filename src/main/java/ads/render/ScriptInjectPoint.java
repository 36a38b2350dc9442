/*
 * Four injection points, used as ScriptConfig's type and compared by identity.
 */
package ads.render;

public enum ScriptInjectPoint {
  DocumentStart,
  DocumentEnd,
  InlineTag,
  Runtime;
}
