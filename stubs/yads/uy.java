// Stand-in for the Yandex Mobile Ads SDK's internal int mapping (not served): the member ThrowingHelper implements.
package yads;

public interface uy {
    int a(Object obj);
}
