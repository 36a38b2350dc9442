// Stand-in for BidMachine IAB VAST playback view (not served).
package playback

class PlaybackView
