// Stand-in for the Maticoo SDK's init callback (not served).
package com.maticoo.sdk.core

import com.zmaticoo.sdk.flow.model.ComponentError

interface InitCallback {
    fun onSuccess()

    fun onError(error: ComponentError)
}
