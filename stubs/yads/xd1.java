// Stand-in for the Yandex Mobile Ads SDK's internal callback (not served): the member MultiAdapter implements.
package yads;

public interface xd1 {
    void invoke(Object obj);
}
