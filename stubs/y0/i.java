// Stand-in for Glide's Options as an ad SDK names it (not served).
package y0;

public final class i {
}
