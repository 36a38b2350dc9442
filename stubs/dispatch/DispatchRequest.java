// Stand-in for an ad SDK's request DispatchRequest (not served).
package dispatch;

public class DispatchRequest {
}
