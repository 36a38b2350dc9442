// Stand-in for an ad SDK's result handler ResultHandler (not served).
package handlers;

public interface ResultHandler {
}
