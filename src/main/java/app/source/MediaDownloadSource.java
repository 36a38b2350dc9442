package app.source;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.TextButtonsBinding;
import app.snackbar.ButtonClickListener;
import app.snackbar.SnackbarFactory;
import app.snackbar.SnackbarWrapper;

/**
 * The download-error snackbar: a title (none when null), a message and an action button. The
 * button runs firstCallback, a tap elsewhere on the bar runs secondCallback; each closes it first.
 */
public final class MediaDownloadSource {
    public final Object firstCallback;
    public final Object secondCallback;
    public final SnackbarWrapper snackbarWrapper;

    public MediaDownloadSource(CoordinatorLayout root, String title, String message, String actionText, Object firstCallback, Object secondCallback) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        TextButtonsBinding binding = TextButtonsBinding.inflate(LayoutInflater.from(root.getContext()));
        binding.firstText.setText(title);
        binding.firstText.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.secondText.setText(message);
        binding.button.setText(actionText);
        snackbarWrapper = SnackbarFactory.createSnackbar(binding.rootView, root, -2);
        binding.button.setOnClickListener(new ButtonClickListener(snackbarWrapper, this, 0));
        binding.rootView.setOnClickListener(new ButtonClickListener(snackbarWrapper, this, 1));
    }
}
