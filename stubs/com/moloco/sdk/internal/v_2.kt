// Stand-in for a Moloco load callback (not served).
package com.moloco.sdk.internal

interface v_2
