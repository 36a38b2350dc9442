// Stand-in for the BidMachine SDK's auction listener (not served).
package io.bidmachine

import app.errors.AdError

interface w_2 {
    fun l(response: AdResponse)

    fun g(error: AdError?)
}
