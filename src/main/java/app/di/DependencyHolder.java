package app.di;

import app.download.prefs.DownloadPrefs;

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
     * Builds DownloadPrefs from the current config store and a new network client made from the
     * holder's module.
     */
    public static DownloadPrefs createUseCase(DependencyHolder holder) {
        return new DownloadPrefs(
            ConfigStore.getInstance(),
            DependencyModule.createNetworkClient(holder.module));
    }
}
