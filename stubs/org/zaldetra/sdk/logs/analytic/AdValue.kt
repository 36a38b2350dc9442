// Stand-in for the ad SDK's revenue value, which no registry serves.
package org.zaldetra.sdk.logs.analytic

enum class Precision { Precise, Estimated }

class AdValue(val adRevenue: Double, val currency: String, val precision: Precision)
