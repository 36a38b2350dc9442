// Stand-in for Appodeal BinderModel (not served): the marker its request-part models implement.
package com.appodeal.ads.networking.binders

internal interface BinderModel
