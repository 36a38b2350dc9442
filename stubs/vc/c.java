// Stand-in for an ad SDK's builder (not served).
package vc;

public interface c {
    c y(boolean enabled);

    c z();

    void j();

    void k();
}
