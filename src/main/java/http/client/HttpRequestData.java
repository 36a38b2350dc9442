/*
 * Immutable snapshot of a request ready to send, holding URL, method, headers, outgoing content,
 * job and attributes. The constructor rejects a null method, job or attributes by dereferencing
 * them. It then derives capabilityKeys from the map stored under the engine capabilities attribute
 * key, using an empty set when no such map exists.
 */
package http.client;

import io.ktor.util.Attributes;

import kotlin.collections.EmptySet;

import io.ktor.http.content.OutgoingContent;

import io.ktor.client.engine.HttpClientEngineCapabilityKt;

import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;

public final class HttpRequestData {
    public final Url url;
    public final HttpMethod method;
    public final HeadersImpl headers;
    public final OutgoingContent clientData;
    public final Job job;
    public final Attributes attributes;
    public final Set capabilityKeys;

    public HttpRequestData(Url url, HttpMethod method, HeadersImpl headers, OutgoingContent clientData, Job job, Attributes attributes) {
        method.getClass();
        job.getClass();
        attributes.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.clientData = clientData;
        this.job = job;
        this.attributes = attributes;
        Map map = (Map) attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        // keySet is the map's live view, so later changes to that map show through capabilityKeys.
        Set set = map != null ? map.keySet() : null;
        this.capabilityKeys = set == null ? EmptySet.INSTANCE : set;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
