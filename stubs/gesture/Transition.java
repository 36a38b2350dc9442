// Stand-in for an ad SDK's view transition Transition (not served).
package gesture;

public class Transition {
}
