// Stand-in for the PubMatic SDK's POBNetworkResult (not served).
package com.pubmatic.sdk.common.network;

public class POBNetworkResult {
}
