// Stand-in for the BidMachine SDK's view ad (not served).
package io.bidmachine

interface ViewAd : IAd
