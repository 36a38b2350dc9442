// Stand-in for Yandex Ads' uk_2 (not served).
package yads;

public class uk_2 {
    public void a(boolean value) {
    }

    public void c(Exception error) {
    }

    public void d(Exception error) {
    }
}
