/*
 * Value object wrapping a single UB unique id as Smaato AdRequestParams, with equality, hashing
 * and text form based only on that id, which may be null.
 */
package ads.uniqueid;

import text.TextJoiner;

import com.smaato.sdk.core.ad.AdRequestParams;

public final class UniqueIdParams extends AdRequestParams {

    public final String ubUniqueId;

    public UniqueIdParams(String ubUniqueId) {
        this.ubUniqueId = ubUniqueId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AdRequestParams whose getUBUniqueId equals this id, with two nulls counting
        // as equal.
        if (o instanceof AdRequestParams) {
            AdRequestParams that = (AdRequestParams) o;
            return (this.ubUniqueId == null ? that.getUBUniqueId() == null : this.ubUniqueId.equals(that.getUBUniqueId()));
        }
        return false;
    }

    @Override
    public final String getUBUniqueId() {
        return ubUniqueId;
    }

    @Override
    public final int hashCode() {
        // Example: a null id gives 1000003 ^ 0 = 1000003.
        int h = 1000003;
        h ^= (ubUniqueId == null) ? 0 : ubUniqueId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdRequestParams{UBUniqueId=");
        return TextJoiner.join(ubUniqueId, "}", builder);
    }
}
