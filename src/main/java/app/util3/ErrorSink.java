/*
 * Takes one IOException report; ConnectionHandler keeps the latest one.
 */
package app.util3;

import java.io.IOException;

public interface ErrorSink {
    void onError(IOException error);
}
