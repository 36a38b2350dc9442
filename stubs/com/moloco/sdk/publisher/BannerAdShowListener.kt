// Stand-in for the Moloco SDK's BannerAdShowListener (not served).
package com.moloco.sdk.publisher

interface BannerAdShowListener : AdShowListener
