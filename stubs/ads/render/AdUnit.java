// Stand-in for an ad SDK's ad unit setting (not served); AdUnitConfig only holds it.
package ads.render;

public final class AdUnit {
}
