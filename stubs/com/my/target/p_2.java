// Stand-in for a myTarget internal listener holder (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.my.target;

public class p_2 {
    public interface b_2 {
        void a(x_2 ad, s_2 section);
    }
}
