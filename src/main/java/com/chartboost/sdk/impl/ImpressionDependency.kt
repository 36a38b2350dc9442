/*
 * Bundles what one ad impression needs into a single value: resolvers, request and tracking
 * objects, callbacks, the ad unit with its type traits, the downloader, the view protocol and the
 * location name.
 */
package com.chartboost.sdk.impl

/**
 * Being a data class, equality and copy cover all eighteen fields.
 */
data class ImpressionDependency(
    val urlResolver: UrlResolver,
    val intentResolver: IntentResolver,
    val clickRequest: ClickRequest,
    val clickTracking: ClickTracking,
    val completeRequest: CompleteRequest,
    val mediaType: MediaType,
    val openMeasurementImpressionCallback: OpenMeasurementImpressionCallback,
    val appRequest: AppRequest,
    val downloader: Downloader,
    val viewProtocol: ViewProtocol,
    val impressionCounter: ImpressionCounter,
    val adUnit: AdUnit,
    val adTypeTraits: AdTypeTraits,
    val location: String,
    val impressionCallback: ImpressionCallback,
    val impressionClickCallback: ImpressionClickCallback,
    val adUnitRendererImpressionCallback: AdUnitRendererImpressionCallback,
    val eventTracker: EventTracker
)
