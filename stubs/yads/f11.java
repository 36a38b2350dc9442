// Stand-in for the Yandex Mobile Ads SDK's internal five-int check (not served): b, which ThrowingHelper calls; no SDK, so false.
package yads;

public final class f11 {
    public static boolean b(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
