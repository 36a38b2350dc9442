// Stand-in for the Appodeal SDK's test activity (com.appodeal.ads.TestActivity), which no registry serves.
package com.appodeal.ads

import android.app.Activity

class TestActivity : Activity()
