/*
 * Each controller creates its own Utils and BidonAdapter; the adapter field can later be replaced.
 */
package com.appodeal.ads.bidon;

import com.appodeal.ads.utils.Utils;

public final class BidonController {

    public final Utils utils;

    public BidonAdapter adapter;

    public BidonController() {
        Utils utils = new Utils();
        this.utils = utils;
        this.adapter = new BidonAdapter();
    }
}
