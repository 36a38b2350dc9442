// Stand-in for the Moloco SDK's native ad asset model (not served): the base of the title, image, video and data assets.
package com.moloco.sdk.internal.publisher.nativead.model

abstract class e
