// Stand-in for the Moloco SDK's preference store (not served).
package com.moloco.sdk.internal.services

class e(@JvmField val a: android.content.SharedPreferences)
