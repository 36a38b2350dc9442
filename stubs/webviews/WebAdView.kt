// Stand-in for an ad SDK's MRAID web ad view (not served).
package webviews

interface WebAdView
