// Stand-in for the Zmaticoo adapter's error formatter (not served).
package org.zaldetra.zmaticoo.ext

import com.zmaticoo.sdk.flow.model.ComponentError

object a_2 {
    @JvmStatic
    fun a(error: ComponentError): String = "${error.code}: ${error.message}"
}
