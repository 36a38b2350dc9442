// Stand-in for a player's event type under its renamed name (not served): only what CallbackAdapter calls.
package player;

public class StreamEvent {
}
