// Stand-in for the Appodeal Yandex adapter's error mapping (not served): with no ads, every failed request is a no-fill.
package errormapping

import com.appodeal.ads.networking.LoadingError
import com.yandex.mobile.ads.common.AdRequestError

object LoadErrorMapper {
    fun toLoadingError(error: AdRequestError): LoadingError = LoadingError.NoFill
}
