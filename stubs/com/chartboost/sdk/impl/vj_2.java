// Stand-in for Chartboost's vj_2 (not served): its callback interface.
package com.chartboost.sdk.impl;

public final class vj_2 {
    public interface b_2 {
        void a();
    }
}
