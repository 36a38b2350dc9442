// Stand-in for an ad SDK's load session (not served).
package session;

public class Session {
}
