/*
 * Each createRepository call builds a new DownloadRepository over the instance from
 * RemoteConfigManager.getInstance(); the factory holds no state of its own.
 */
package app.di;

import app.remoteconfig.RemoteConfigManager;

import repository.DownloadRepository;

public final class RepositoryFactory {

    public static DownloadRepository createRepository() {
        return new DownloadRepository(RemoteConfigManager.getInstance());
    }
}
