// Stand-in for Appodeal's advertising id info (not served).
package com.appodeal.advertising

interface AdvertisingInfo
