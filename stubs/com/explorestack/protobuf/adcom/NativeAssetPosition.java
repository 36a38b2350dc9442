// Stand-in for the AdCOM NativeAssetPosition protobuf enum as Appodeal bundles it (not served).
package com.explorestack.protobuf.adcom;

public enum NativeAssetPosition {
    ASSET_POSITION_INVALID, ASSET_POSITION_TOP_LEFT, ASSET_POSITION_TOP_RIGHT, ASSET_POSITION_BOTTOM_LEFT, ASSET_POSITION_BOTTOM_RIGHT, UNRECOGNIZED
}
