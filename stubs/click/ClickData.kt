// Stand-in for an ad SDK's click data (not served).
package click

class ClickData
