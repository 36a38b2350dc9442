// Stand-in for a Yandex Mobile Ads SDK internal interface (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package yads;

public interface di3 {
}
