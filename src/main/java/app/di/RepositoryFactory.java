package app.di;

import app.remoteconfig.RemoteConfigManager;

import repository.RepositoryImpl;

public final class RepositoryFactory {

    /**
     * Each call builds a new repository from the current remote config.
     */
    public static RepositoryImpl createRepository() {
        return new RepositoryImpl(RemoteConfigManager.getInstance());
    }
}
