// Stand-in for a Moloco SDK show listener (not served).
package com.moloco.sdk.internal.publisher

interface e1_2 : d1_2
