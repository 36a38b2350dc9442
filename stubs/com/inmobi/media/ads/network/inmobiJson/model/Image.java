// Stand-in for the InMobi SDK's Image model (not served).
package com.inmobi.media.ads.network.inmobiJson.model;

public final class Image {
}
