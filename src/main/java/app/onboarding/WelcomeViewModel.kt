/*
 * Supplies the onboarding screen's state. On creation it builds a three-entry list of a number
 * config, the theme choices and the premium flags. Disabling the welcome screen writes the setting
 * before emitting a close event. The theme store is reached by casting the repository's data
 * source to ConfigStore.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.config.BooleanFlagsConfig
import app.config.IntConfig
import app.config.ListConfig
import repository.DownloadRepository
import state.StateFlowHolder
import config.ConfigStore
import app.bridge2.Wrapper
import app.events3.ValueHolder
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.ThemeViewType
import ui.viewmodel.BaseViewModel

internal class WelcomeViewModel(
    val preferencesHolder: DownloadRepository,
    val configProvider: Wrapper,
) : BaseViewModel() {

    val items = ValueHolder<List<Any>>(null)
    val titleEvent = StateFlowHolder<CharSequence>()
    val pageTitleEvent = StateFlowHolder<CharSequence>()
    val closeEvent = StateFlowHolder<Unit>()
    val themeEvent = StateFlowHolder<Unit>()
    val buttonVisible = ValueHolder(false)
    @JvmField val welcomeEnabled = ValueHolder(false)
    @JvmField val descriptionLiveData = StateFlowHolder<Int>()

    init {
        viewModelScope.launch { buildItems() }
    }

    private suspend fun buildItems() {
        val isPremium = configProvider.isPremiumAvailable()
        // Premium availability is read once and passed as both flags.
        items.postValue(listOf(IntConfig(11), loadOptions(), BooleanFlagsConfig(isPremium, isPremium)))
    }

    suspend fun loadOptions(): ListConfig {
        val currentTheme = (preferencesHolder.dataSource as ConfigStore).getTheme()
        val themes = AppTheme.values().toList()
        val items = themes.map {
            // One entry is marked selected when the stored theme is one of AppTheme's values;
            // otherwise none is.
            ThemeViewType(it, it == currentTheme)
        }
        return ListConfig(ArrayList(items))
    }

    fun disableWelcomeScreen() {
        viewModelScope.launch {
            (preferencesHolder.dataSource as ConfigStore).putValue(false, "KEY_WELCOME_SCREEN_ENABLED")
            // Close is emitted only after the write returns, so the screen cannot close before the
            // setting is stored.
            closeEvent.update(Unit)
        }
    }
}
