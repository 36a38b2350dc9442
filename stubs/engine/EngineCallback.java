// Stand-in for an ad SDK's engine callback EngineCallback (not served).
package engine;

public class EngineCallback {
}
