// Stand-in for an ad SDK's rendering error result (not served); nothing here reads it.
package ads.render;

public final class AdaptiveRenderingResult {
}
