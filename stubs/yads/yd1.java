// Stand-in for the Yandex Mobile Ads SDK's internal marker interface (not served): MultiAdapter implements it.
package yads;

public interface yd1 {
}
