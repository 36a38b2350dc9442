// Stand-in for the Appodeal SDK's debug network entry (not served): the position and name it is sorted by.
package com.appodeal.ads.utils.debug;

public final class i {
    public int a;
    public String b;
    public String c;
    public boolean d;
    public String e;
    public int f;
    public String g;

    public i(String b, String c, boolean d, int a, String e, int f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
