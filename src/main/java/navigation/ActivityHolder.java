package navigation;

import androidx.fragment.app.Fragment;

/**
 * The host activity's navigation. The static forms take the defaults mask of the call: bit 2 clear
 * means the caller passed addToBackStack (true), bit 2 set leaves the default (false).
 */
public interface ActivityHolder {

    void replaceFragment(Fragment fragment, boolean addToBackStack);

    static void navigateTo(ActivityHolder holder, Fragment fragment, int defaults) {
        holder.replaceFragment(fragment, (defaults & 2) == 0);
    }

    static void show(ActivityHolder holder, Fragment fragment) {
        holder.replaceFragment(fragment, false);
    }
}
