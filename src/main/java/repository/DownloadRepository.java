package repository;

/**
 * Holds the source a view model reads its data from: the ConfigStore or the remote config.
 */
public final class DownloadRepository {

    public final Object dataSource;

    public DownloadRepository(Object dataSource) {
        this.dataSource = dataSource;
    }
}
