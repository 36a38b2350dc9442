// Stand-in for the Moloco SDK's connectivity service (not served).
package com.moloco.sdk.internal.services

interface a0_2
