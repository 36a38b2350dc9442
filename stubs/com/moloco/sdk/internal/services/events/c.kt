// Stand-in for the Moloco SDK's event service (not served).
package com.moloco.sdk.internal.services.events

class c
