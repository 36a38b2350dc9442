// Stand-in for Glide's ResourceEncoder as an ad SDK names it (not served).
package h1;

import java.io.File;

public interface m {
    int s(y0.i options);

    boolean t(Object data, File file, y0.i options);
}
