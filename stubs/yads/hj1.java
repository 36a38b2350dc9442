// Stand-in for the Yandex Mobile Ads SDK's internal consumer (not served): the member ThrowingHelper implements.
package yads;

public interface hj1 {
    void accept(Object obj);
}
