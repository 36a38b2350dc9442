// Stand-in for the Appodeal consent SDK's state holder (not served): the last consent state, null until one is set.
package consent

import kotlinx.coroutines.flow.MutableStateFlow

class ConsentHolder {
    val stateFlow = MutableStateFlow<Any?>(null)
}
