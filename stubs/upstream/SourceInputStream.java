// Stand-in for ExoPlayer's DataSourceInputStream under the name the merged code calls it by (not served): a stream over loaded data.
package upstream;

import java.io.InputStream;

public abstract class SourceInputStream extends InputStream {
}
