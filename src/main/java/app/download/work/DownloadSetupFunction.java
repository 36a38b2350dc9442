/*
 * Supplies one of four values from its owning DownloadInfoWorkerDelegate, chosen by the kind given
 * at construction. It can build a StatusReporter for the owner, or an AppModule from the worker's
 * application context and the owner's EventSink. It can also parse the items list from a JSON
 * string stored under "KEY_URLS" for the current download id, or read the "KEY_FORCE_DOWNLOAD_ALL"
 * input flag.
 */
package app.download.work;

import app.di2.AppModule;
import app.retry.EventSink;
import network.NetworkModule;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import mapping.JsonFeature;
import mapping.ObjectMapper;
import ru.zendetec.pinterest.downloader.services.download.delegate.info.entity.Urls;

public final class DownloadSetupFunction implements Function0 {
    /**
     * Kinds 0, 1 and 2 pick the first three cases; any other value, including negatives, falls to
     * the default branch.
     */
    public final int kind;
    public final DownloadInfoWorkerDelegate owner;

    public DownloadSetupFunction(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, int i) {
        this.kind = i;
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StatusReporter(this.owner);
            case 1:
                DownloadInfoWorkerDelegate downloadInfoWorkerDelegate = this.owner;
                // requireNonNull throws if the worker has no application context.
                return new AppModule(Objects.requireNonNull(downloadInfoWorkerDelegate.worker3.getApplicationContext()), (EventSink) downloadInfoWorkerDelegate.dependencyGraph.getValue());
            case 2:
                DownloadInfoWorkerDelegate downloadInfoWorkerDelegate2 = this.owner;
                NetworkModule networkModule = downloadInfoWorkerDelegate2.getAppComponent().lazyNetwork.getValue();
                String downloadId = downloadInfoWorkerDelegate2.getDownloadId();
                networkModule.getClass();
                // These getClass calls throw NullPointerException when the network module or
                // download id is null.
                downloadId.getClass();
                String string = networkModule.get(downloadId, "KEY_URLS");
                // A null result for "KEY_URLS" stops here with NullPointerException, before any
                // JSON parsing.
                string.getClass();
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(JsonFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                return objectMapper.parse(Urls.class, string).getItems();
            default:
                // getBoolean returns false when the input data has no such key.
                return this.owner.worker3.getInputData().getBoolean("KEY_FORCE_DOWNLOAD_ALL", false);
        }
    }
}
