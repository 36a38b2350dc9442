// Stand-in for the Moloco SDK's template event type enum (not served): no template events without ads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

enum class e
