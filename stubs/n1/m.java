// Stand-in for Glide's request manager tree node as an ad SDK names it (not served).
package n1;

public interface m {
}
