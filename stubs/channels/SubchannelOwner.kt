// Stand-in for gRPC's subchannel owner under its renamed name.
package channels

interface SubchannelOwner
