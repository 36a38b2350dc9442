// Stand-in for PageIndicatorView's animation controller (com.romandanylyk:pageindicatorview, not served).
package indicator;

public interface IndicatorController {
    Object current();

    Object getRenderer();
}
