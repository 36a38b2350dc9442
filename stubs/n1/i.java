// Stand-in for Glide's LifecycleListener as an ad SDK names it (not served).
package n1;

public interface i {
    void onStart();
}
