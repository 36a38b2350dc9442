// Stand-in for an ad SDK's URL macro replacer (not served): fills in the error code.
package admacro

import android.os.Bundle

object AdMacros {
    fun replace(url: String, params: Bundle): String =
        url.replace("[ERRORCODE]", params.getInt("params_error_code").toString())
}
