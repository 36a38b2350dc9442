// Stand-in for the Yandex Mobile Ads SDK's internal item mapping (not served): a and b, which ThrowingHelper calls; no SDK, so 0.
package yads;

public final class ij1 {
    public static int a(ui1 item) {
        return 0;
    }

    public static int b(ui1 item) {
        return 0;
    }
}
