/*
 * Lets ViewModelProvider build HelpViewModel, which needs no constructor arguments; a null class
 * throws NullPointerException, and any class HelpViewModel cannot be assigned to goes to
 * ThrowingHelper.
 */
package help2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch2.ThrowingHelper;

public final class HelpViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        cls.getClass();
        if (cls.isAssignableFrom(HelpViewModel.class)) {
            return new HelpViewModel();
        }
        ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }
}
