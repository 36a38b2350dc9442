// Stand-in for Appodeal's consent regulator state (not served).
package com.appodeal.ads.regulator

interface RegulatorState
