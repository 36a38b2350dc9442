// Stand-in for Appodeal's advertising id info as read from the device (not served).
package com.appodeal.advertising

class AdvertisingInfoImpl : AdvertisingInfo
