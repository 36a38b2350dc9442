// Stand-in for the Yandex Mobile Ads SDK's internal five-int check (not served): the member ThrowingHelper and MultiAdapter implement.
package yads;

public interface d11 {
    boolean a(int first, int second, int third, int fourth, int fifth);
}
