package app.di;

import app.bridge2.PremiumFeatures;
import app.download.prefs.DownloadPrefs;
import app.remoteconfig.RemoteConfigManager;

import kotlin.jvm.functions.Function0;

import config.ConfigStore;

public final class DependencyHolder {
    public final Function0 block;
    public final RepositoryFactory repositoryFactory;
    public final DependencyModule module;

    public DependencyHolder(Function0<? extends Object> block) {
        this.repositoryFactory = new RepositoryFactory();
        this.module = new DependencyModule();
        this.block = block;
    }

    /**
     * Builds DownloadPrefs from the current config store and new PremiumFeatures, as the
     * module's network client (Wrapper kind 19) is built.
     */
    public static DownloadPrefs createUseCase(DependencyHolder holder) {
        return new DownloadPrefs(
            ConfigStore.getInstance(),
            new PremiumFeatures(ConfigStore.getInstance(), RemoteConfigManager.getInstance()));
    }
}
