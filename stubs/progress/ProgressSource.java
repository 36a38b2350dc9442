// Stand-in for a download progress source ProgressSource (not served).
package progress;

public class ProgressSource {
}
