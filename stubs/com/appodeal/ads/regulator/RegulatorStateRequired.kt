// Stand-in for Appodeal's consent regulator state "required" (not served).
package com.appodeal.ads.regulator

class RegulatorStateRequired : RegulatorState
