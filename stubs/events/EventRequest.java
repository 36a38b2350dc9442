// Stand-in for an ad SDK's event request EventRequest (not served).
package events;

public class EventRequest {
}
