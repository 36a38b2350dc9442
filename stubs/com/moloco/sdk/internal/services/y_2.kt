// Stand-in for the Moloco SDK's static web view tracker (not served).
package com.moloco.sdk.internal.services

class y_2(analytics: Any?, repository: Any?)
