// Stand-in for an ad SDK's scope AppScope (not served).
package scopes;

public class AppScope {
}
