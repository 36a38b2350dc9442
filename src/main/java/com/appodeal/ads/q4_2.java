/*
 * Five untyped public fields with no behavior of their own.
 */
package com.appodeal.ads;

public final class q4_2 {

    public Object b;
    public Object c;
    public Object d_3;
    public Object e;
    public Object f;
}
