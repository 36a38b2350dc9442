// Stand-in for OkHttp's Platform logger under the name the merged code calls it by.
package platform;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Logger2 {
    public static final Logger2 instance = new Logger2();

    public void log(String message, int level, Throwable t) {
        Logger.getLogger("okhttp").log(level == 5 ? Level.WARNING : Level.INFO, message, t);
    }
}
