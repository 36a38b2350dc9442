// Stand-in for the Yandex Mobile Ads SDK's internal five-int check (not served): a, which MultiAdapter calls; no SDK, so false.
package yads;

public final class ut1 {
    public static boolean a(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
