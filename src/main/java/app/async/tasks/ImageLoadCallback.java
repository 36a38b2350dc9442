/*
 * Receives a single signal when an image load ends, either success or error.
 */
package app.async.tasks;

public interface ImageLoadCallback {
    void onSuccess();

    void onError();
}
