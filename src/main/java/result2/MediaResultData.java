/*
 * The success variant of Result. It holds the local resource that was requested together with the
 * network resource received for it. Result.asSuccess returns instances of this type.
 */
package result2;

import app.media3.LocalMediaResource;
import app.media3.NetworkMediaResource;

public final class MediaResultData extends Result {

    public final NetworkMediaResource response;

    public final LocalMediaResource request;

    public MediaResultData(LocalMediaResource localMediaResource, NetworkMediaResource networkMediaResource) {
        request = localMediaResource;
        response = networkMediaResource;
    }
}
