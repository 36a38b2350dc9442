// Stand-in for BidMachine's advertising id: with no ads the zero id (u_2, not served).
package io.bidmachine;

public class u_2 {
    public static void b(Object context) {
    }

    public static String a(Object context) {
        return "00000000-0000-0000-0000-000000000000";
    }
}
