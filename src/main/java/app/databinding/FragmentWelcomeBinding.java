/*
 * Holds typed references to the welcome screen's views so callers reach them without repeated
 * lookups. inflate builds the layout and passes its root to bind. bind finds the next button, the
 * title text and the pager by id under that root and wraps them with the root, cast to
 * ConstraintLayout. getRoot returns that root for the fragment to show. If any of the three views
 * is missing, bind throws instead of returning a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.zendetec.pinterest.downloader.R;

/** The views of the fragment_welcome layout. */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton nextButton,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply the layout params, while the view is
    // added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on failure, it holds the id that was not found;
    // a missing pager leaves id at R.id.viewPager, and the message names it.
    int id = R.id.nextButton;
    MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
    if (nextButton != null) {
      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle != null) {
        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
          return new FragmentWelcomeBinding((ConstraintLayout) rootView, nextButton, toolbarTitle, viewPager);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
