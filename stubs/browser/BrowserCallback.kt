// Stand-in for BidMachine IAB browser callback (not served).
package browser

interface BrowserCallback
