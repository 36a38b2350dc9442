// Stand-in for an ad SDK's startable object (not served).
package bridge

interface Startable
