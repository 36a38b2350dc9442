/*
 * Supplies the activity's view-model store when kind is 0, and its default view-model creation
 * extras for any other kind.
 */
package app.download5

import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity

public class ActivityViewModelLambda(private val activity: MainActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
