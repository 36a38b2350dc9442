// Stand-in for a player's listener-set event under its renamed name (not served): only what CallbackAdapter calls.
package callbacks;

public interface Receiver {
    void invoke(Object listener);
}
