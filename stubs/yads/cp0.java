// Stand-in for the Yandex Mobile Ads SDK's internal extractor factory (not served): the member ThrowingHelper and MultiAdapter implement.
package yads;

public interface cp0 {
    xo0[] a();
}
