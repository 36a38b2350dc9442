// Stand-in for an ad SDK's load listener (no registry serves it).
package listeners

interface LoadListener
