/*
 * Immutable value object holding the settings of a Smaato native ad request: the ad space id,
 * privacy and image-URL flags, mediation adapter, network and SDK version strings, and a unique UB
 * id. Each accessor returns the value passed to the constructor. equals and hashCode cover all
 * seven values, and toString prints them in the same order under the interface accessor names.
 */
package ads.nativead;

import text.TextJoiner;

import com.smaato.sdk.nativead.NativeAdRequest;

public final class NativeRequest extends NativeAdRequest {

    public final String spaceId;

    public final boolean fetchPrivacy;

    public final boolean returnImageUrls;

    public final String adapterVersion;

    public final String networkName;

    public final String networkSdkVersion;

    public final String uniqueUbId;

    /**
     * Parameter order differs from field order: fetchPrivacy comes fourth and returnImageUrls
     * last, so positional callers must follow this signature, not the field list.
     */
    public NativeRequest(String spaceId, String adapterVersion, String networkName, boolean fetchPrivacy, String networkSdkVersion, String uniqueUbId, boolean returnImageUrls) {
        this.spaceId = spaceId;
        this.fetchPrivacy = fetchPrivacy;
        this.returnImageUrls = returnImageUrls;
        this.adapterVersion = adapterVersion;
        this.networkName = networkName;
        this.networkSdkVersion = networkSdkVersion;
        this.uniqueUbId = uniqueUbId;
    }

    @Override
    public final String adSpaceId() {
        return spaceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, so any NativeAdRequest with the same
        // values counts as equal, not only a NativeRequest. spaceId must be non-null, or this
        // throws NullPointerException; the other strings compare null-safely.
        if (o instanceof NativeAdRequest) {
            NativeAdRequest that = (NativeAdRequest) o;
            return (this.spaceId.equals(that.adSpaceId()))
                    && (this.fetchPrivacy == that.shouldFetchPrivacy())
                    && (this.returnImageUrls == that.shouldReturnUrlsForImageAssets())
                    && (this.adapterVersion == null ? that.mediationAdapterVersion() == null : this.adapterVersion.equals(that.mediationAdapterVersion()))
                    && (this.networkName == null ? that.mediationNetworkName() == null : this.networkName.equals(that.mediationNetworkName()))
                    && (this.networkSdkVersion == null ? that.mediationNetworkSdkVersion() == null : this.networkSdkVersion.equals(that.mediationNetworkSdkVersion()))
                    && (this.uniqueUbId == null ? that.uniqueUBId() == null : this.uniqueUbId.equals(that.uniqueUBId()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1000003, then for each field XORs in its hash and multiplies by 1000003,
        // letting overflow wrap, so field order matters. Booleans add 1231 for true and 1237 for
        // false, and null strings add 0. For example, a true fetchPrivacy XORs 1231 into the
        // running value before the next multiply. A null spaceId throws here as in equals.
        int h = 1000003;
        h ^= this.spaceId.hashCode();
        h *= 1000003;
        h ^= this.fetchPrivacy ? 1231 : 1237;
        h *= 1000003;
        h ^= this.returnImageUrls ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.adapterVersion == null) ? 0 : this.adapterVersion.hashCode();
        h *= 1000003;
        h ^= (this.networkName == null) ? 0 : this.networkName.hashCode();
        h *= 1000003;
        h ^= (this.networkSdkVersion == null) ? 0 : this.networkSdkVersion.hashCode();
        h *= 1000003;
        h ^= (this.uniqueUbId == null) ? 0 : this.uniqueUbId.hashCode();
        return h;
    }

    @Override
    public final String mediationAdapterVersion() {
        return adapterVersion;
    }

    @Override
    public final String mediationNetworkName() {
        return networkName;
    }

    @Override
    public final String mediationNetworkSdkVersion() {
        return networkSdkVersion;
    }

    @Override
    public final boolean shouldFetchPrivacy() {
        return fetchPrivacy;
    }

    @Override
    public final boolean shouldReturnUrlsForImageAssets() {
        return returnImageUrls;
    }

    @Override
    public final String uniqueUBId() {
        return uniqueUbId;
    }

    @Override
    public final String toString() {
        // Labels use the accessor names, for example adSpaceId for spaceId, so the output reads
        // like the NativeAdRequest interface rather than this class.
        StringBuilder builder = new StringBuilder("NativeAdRequest{adSpaceId=").append(spaceId)
                .append(", shouldFetchPrivacy=").append(fetchPrivacy)
                .append(", shouldReturnUrlsForImageAssets=").append(returnImageUrls)
                .append(", mediationAdapterVersion=").append(adapterVersion)
                .append(", mediationNetworkName=").append(networkName)
                .append(", mediationNetworkSdkVersion=").append(networkSdkVersion)
                .append(", uniqueUBId=");
        return TextJoiner.join(uniqueUbId, "}", builder);
    }
}
