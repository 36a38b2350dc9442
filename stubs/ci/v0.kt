// Stand-in for an SDK interface under its obfuscated name (not served): reads a BidMachine message from a connection.
package ci

import io.bidmachine.protobuf.rendering.RenderingTaskPermission
import java.net.HttpURLConnection

interface v0 {
    fun c(connection: HttpURLConnection): RenderingTaskPermission
}
