package d1;

/** The watchdog thread of the timeouts. */
public final class a_2 extends Thread {
    public a_2(String name) {
        super(name);
    }
}
