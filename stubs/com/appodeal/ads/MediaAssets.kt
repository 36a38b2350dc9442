// Stand-in for the Appodeal SDK's MediaAssets (not served): a native ad's icon.
package com.appodeal.ads

class MediaAssets(val icon: ImageData)
