// Stand-in for the InMobi SDK's InMobiAdRequestStatus (not served): a type only.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
}
