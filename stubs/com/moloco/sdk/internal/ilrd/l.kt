// Stand-in for the Moloco SDK's revenue event (not served).
package com.moloco.sdk.internal.ilrd

open class l
