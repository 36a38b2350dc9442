// Stand-in for the Appodeal SDK's revenue precision, which no registry serves.
package com.appodeal.ads.revenue

enum class RevenuePrecision { Exact, Estimated, Undefined }
