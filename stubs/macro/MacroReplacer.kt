// Stand-in for an ad SDK's URL macro replacer (not served): fills in the error code.
package macro

import android.os.Bundle

object MacroReplacer {
    fun replace(url: String, params: Bundle): String =
        url.replace("[ERRORCODE]", params.getInt("params_error_code").toString())
}
