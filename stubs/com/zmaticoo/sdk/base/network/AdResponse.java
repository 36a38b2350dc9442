// Stand-in for the zMaticoo SDK's AdResponse (not served).
package com.zmaticoo.sdk.base.network;

public final class AdResponse {
}
