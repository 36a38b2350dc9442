// Stand-in for a Moloco SDK service (not served).
package com.moloco.sdk.internal.services

class q_2
