// Stand-in for the BidMachine SDK's ad (not served).
package io.bidmachine

interface IAd
