/*
 * Describes one script to inject: its id, priority, injection point, a main-frame-only flag and
 * the source text. equals, hashCode and toString cover the same five fields.
 */
package ads.render;

public final class ScriptConfig {
  public final int priority;
  public final boolean forMainFrameOnly;
  public final String scriptId;
  public final ScriptInjectPoint type;
  public final String source;

  public ScriptConfig(String scriptId, int priority, ScriptInjectPoint type, boolean forMainFrameOnly, String source) {
    this.scriptId = scriptId;
    this.priority = priority;
    this.type = type;
    this.forMainFrameOnly = forMainFrameOnly;
    this.source = source;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof ScriptConfig) {
          ScriptConfig other = (ScriptConfig)obj;
            // type is an enum, so identity comparison with == is enough; scriptId and source are
            // dereferenced and must be non-null on this side.
            if (this.scriptId.equals(other.scriptId) &&
                this.priority == other.priority &&
                this.type == other.type &&
                this.forMainFrameOnly == other.forMainFrameOnly &&
                this.source.equals(other.source)) {
              return true;
            }
        }
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
      int result = this.scriptId.hashCode() * 31;
      // The running value starts as scriptId's hash times 31 and is passed with priority and 31 to
      // a_2.c before the type step.
      result = androidx.compose.animation.a_2.c(this.priority, result, 31);
    // A null type contributes 0 rather than failing, and forMainFrameOnly contributes 1 or 0; the
    // running result is multiplied by 31 after each step.
    result += this.type == null ? 0 : this.type.hashCode();
      result *= 31;
    result += this.forMainFrameOnly ? 1 : 0;
      result *= 31;
    return androidx.constraintlayout.motion.widget.a_2.b(result, 31, this.source);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ScriptConfig(scriptId=");
    builder.append(this.scriptId);
    builder.append(", priority=");
    builder.append(this.priority);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", forMainFrameOnly=");
    builder.append(this.forMainFrameOnly);
    builder.append(", source=");
    builder.append(this.source);
    // messageHandler is a fixed literal, not backed by any field, so every instance prints it as
    // null.
    builder.append(", messageHandler=null)");
    return builder.toString();
  }
}
