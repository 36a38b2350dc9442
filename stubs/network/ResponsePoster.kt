// Stand-in for the HTTP queue's response delivery (not served).
package network

interface ResponsePoster
