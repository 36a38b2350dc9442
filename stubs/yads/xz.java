// Stand-in for the Yandex Mobile Ads SDK's internal initialization listener (not served): the member MultiAdapter implements.
package yads;

public interface xz {
    void onInitializationCompleted();
}
