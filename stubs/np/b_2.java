// Stand-in for an ad SDK's singleton holder (not served): e, the one instance.
package np;

public final class b_2 implements a_2 {
    public static b_2 e;
}
