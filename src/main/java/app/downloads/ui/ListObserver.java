/*
 * Reacts to a new list by launching ScrollToTopLambda on the fragment's view lifecycle scope,
 * handing it the fragment, the list and the shared DiffRunner. The two action values differ only
 * in the int passed on to ScrollToTopLambda, so both paths do the same work up to that point.
 */
package app.downloads.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;
import diff.DiffRunner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListObserver implements Function1 {
    public final int action;
    public final DownloadsFragment fragment;
    public final DiffRunner diffRunner;

    public ListObserver(DownloadsFragment downloadsFragment, DiffRunner diffRunner, int i) {
        this.action = i;
        this.fragment = downloadsFragment;
        this.diffRunner = diffRunner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so an argument that is not a List fails with
        // ClassCastException whatever the action.
        List list = (List) obj;
        switch (this.action) {
            case 0:
                DownloadsFragment.sharedConfig.getClass();
                list.getClass();
                DownloadsFragment downloadsFragment = this.fragment;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this must run only while the view exists; the launched work is
                // cancelled when that view is destroyed.
                LifecycleOwner viewLifecycleOwner = downloadsFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new ScrollToTopLambda(downloadsFragment, list, this.diffRunner, null, 0), 3);
                break;
            default:
                DownloadsFragment.sharedConfig.getClass();
                list.getClass();
                DownloadsFragment downloadsFragment2 = this.fragment;
                LifecycleOwner viewLifecycleOwner2 = downloadsFragment2.getViewLifecycleOwner();
                viewLifecycleOwner2.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, null, new ScrollToTopLambda(downloadsFragment2, list, this.diffRunner, null, 1), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
