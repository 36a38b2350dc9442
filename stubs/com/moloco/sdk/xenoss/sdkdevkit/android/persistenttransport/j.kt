// Stand-in for the Moloco SDK's persistent sender (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

interface j
