// Stand-in for a Yandex Mobile Ads SDK internal type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package yads;

public class tg3 {
}
