// Stand-in for the myTarget SDK's MyTargetView (not served): an empty view and its listener type.
package com.my.target.ads

import android.content.Context
import android.widget.FrameLayout
import com.my.target.common.models.IAdLoadingError

class MyTargetView(context: Context) : FrameLayout(context) {
    interface MyTargetViewListener {
        fun onLoad(view: MyTargetView)

        fun onNoAd(error: IAdLoadingError, view: MyTargetView)

        fun onClick(view: MyTargetView)

        fun onShow(view: MyTargetView)
    }
}
