// Stand-in for the Yandex Mobile Ads SDK's internal marker interface (not served): ThrowingHelper implements it.
package yads;

public interface im0 {
}
