// Stand-in for ExoPlayer's Loader.Loadable under the name the merged code calls it by (not served): a load that can be cancelled.
package loading;

import java.io.IOException;

public interface LoadTask {
    void cancelLoad();

    void load() throws IOException;
}
