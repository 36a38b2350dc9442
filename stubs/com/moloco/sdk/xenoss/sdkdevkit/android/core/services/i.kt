// Stand-in for the Moloco SDK's tracking service (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

interface i
