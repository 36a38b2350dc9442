// Stand-in for the AdCOM Ad protobuf message as Appodeal bundles it (not served): only the native label asset, empty by default.
package com.explorestack.protobuf.adcom;

public final class Ad {
    public static final class Display {
        public static final class Native {
            public static final class Asset {
                public static final class LabelAsset {
                    public NativeAssetPosition getPos() {
                        return NativeAssetPosition.ASSET_POSITION_INVALID;
                    }

                    public String getContent() {
                        return "";
                    }

                    public int getW() {
                        return 0;
                    }

                    public int getH() {
                        return 0;
                    }
                }
            }
        }
    }
}
