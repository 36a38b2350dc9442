// Stand-in for Pangle's PAGBannerRequest (not served).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
}
