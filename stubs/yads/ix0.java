// Stand-in for the Yandex Mobile Ads SDK's internal loader callback (not served): the member MultiAdapter implements.
package yads;

public interface ix0 {
    void a(Object obj, pu0 callback);
}
