/*
 * Serves as an empty common base for the app's view models.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

}
