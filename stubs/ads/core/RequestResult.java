// Stand-in for an ad SDK's ad request result (not served); nothing here reads it.
package ads.core;

public final class RequestResult {
}
