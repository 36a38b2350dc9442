// Stand-in for a Moloco ad loader (not served).
package com.moloco.sdk.internal.publisher

interface c1_2
