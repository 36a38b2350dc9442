/*
 * Holds one shared FragmentHost, built with the argument 21, as a static constant.
 */
package app.config2;

import app.adapter2.FragmentHost;

public abstract class Constants2 {

    public static final FragmentHost limiter = new FragmentHost(21);
}
