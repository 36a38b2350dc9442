/*
 * Subclass of d that keeps the given ConfigStore and ConfigHolder in final fields.
 */
package app.glide;

import analytics.AdConfigObject;

import app.remoteconfig.ConfigHolder;

import com.bumptech.glide.d;

import config.ConfigStore;

public final class GlideRequestHolder extends d {
    public final ConfigStore configStore;
    public final ConfigHolder configHolder;

    public GlideRequestHolder(ConfigStore configStore, ConfigHolder configHolder, int variant) {
        super();
        // Every variant value takes the same path: both branches read AdConfigObject.INSTANCE and
        // store the two references unchanged, so variant has no effect on the resulting object.
        switch (variant) {
            case 1:
                {
                    AdConfigObject adConfig = AdConfigObject.INSTANCE;
                    this.configStore = configStore;
                    this.configHolder = configHolder;
                    return;
                }
            default:
                {
                    AdConfigObject adConfig = AdConfigObject.INSTANCE;
                    this.configStore = configStore;
                    this.configHolder = configHolder;
                    return;
                }
        }
    }
}
