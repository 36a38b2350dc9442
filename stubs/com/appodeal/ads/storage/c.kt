// Stand-in for the Appodeal SDK's preference stores (not served).
package com.appodeal.ads.storage

enum class c { Default, CampaignFrequency }
