// Stand-in for a Yandex Mobile Ads SDK internal type (not served): only named by a click handler.
package yads;

public final class h90 {
}
