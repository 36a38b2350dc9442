// Stand-in for the Zmaticoo SDK's error (not served).
package com.zmaticoo.sdk.flow.model

class ComponentError(val code: Int, val message: String?)
