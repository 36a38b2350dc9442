// Stand-in for the Moloco SDK's error reporter (not served).
package com.moloco.sdk.internal.error

interface b_2
