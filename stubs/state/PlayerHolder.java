// Stand-in for a player view's holder under its renamed name (not served): only what CallbackAdapter calls.
package state;

public class PlayerHolder {
    public Binding binding;

    public static class Binding {
        public Object player;
    }
}
