package ads.render;

/**
 * A marker interface with no methods. Implementers only carry their payload.
 */
public interface ViewSource {
}
