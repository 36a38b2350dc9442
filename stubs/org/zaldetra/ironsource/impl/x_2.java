// Stand-in for the Bidon SDK's IronSource adapter part (not served): the constructor ServiceProvider calls.
package org.zaldetra.ironsource.impl;

public final class x_2 {
}
