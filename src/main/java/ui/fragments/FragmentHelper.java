/*
 * Finds the fragment placed in one of an activity's containers through its support
 * FragmentManager. It also checks whether that fragment has the same class as a given one.
 */
package ui.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentHelper {

    public final AppCompatActivity activity;

    public FragmentHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final Fragment findFragment(int container) {
        FragmentManager fm = this.activity.getSupportFragmentManager();
        return fm.findFragmentById(container);
    }

    public final boolean isSameFragmentAt(int container, Fragment expected) {
        Fragment current = this.findFragment(container);
        if (current != null) {
            // The exact runtime classes are compared, so a subclass counts as different, and an
            // empty container gives false; expected must not be null.
            return current.getClass().equals(expected.getClass());
        } else { return false; }
    }
}
