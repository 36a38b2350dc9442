// Stand-in for Glide's Lifecycle as an ad SDK names it (not served).
package n1;

public interface g {
    void f(i listener);

    void w(i listener);
}
