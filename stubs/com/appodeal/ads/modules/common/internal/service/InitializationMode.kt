// Stand-in for Appodeal InitializationMode (not served).
package com.appodeal.ads.modules.common.internal.service

enum class InitializationMode { Active, Passive }
