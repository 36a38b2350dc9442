package app.mainscreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The main screen's dialog and hint results: 4 the sale banner taken (recorded as closed, the premium screen opens), 5 the tip seen, 6 the sale ended. */
class AnimationState(val fragment: MainFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        if (kind == 5) vm.viewModelScope.launch(block = PromoActionCoroutine(vm, 0))
        else vm.viewModelScope.launch(block = PremiumTimerCoroutine(if (kind == 4) 1 else 2, vm))
        // The sale banner's confirm opens the premium screen (helpEvent -> MainScreenActions 3).
        if (kind == 4) com.bumptech.glide.f.n(vm.helpEvent)
    }
}
