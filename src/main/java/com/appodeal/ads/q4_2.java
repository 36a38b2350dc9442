package com.appodeal.ads;

/** Several of the app's holders merged under one name; each user reads back the fields it stored. */
public final class q4_2 {
    public Object b;
    public Object c;
    public Object d_3;
    public Object e;
    public Object f;
}
