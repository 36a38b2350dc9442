// Stand-in for an ad SDK's event (not served).
package event;

public class Event {
}
