/*
 * Binds the fragment_main layout, whose root view is itself an RtlViewPager, so both fields refer
 * to that one object and bind performs no child lookups.
 */
package app.binding;

import ru.zendetec.pinterest.downloader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class RtlPagerBinding implements ViewBinding {
  @NonNull
  public final RtlViewPager rootView;

  @NonNull
  public final RtlViewPager pager;

  public RtlPagerBinding(@NonNull RtlViewPager rootView, @NonNull RtlViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RtlPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtlPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added here rather than by
    // the inflater.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtlPagerBinding bind(@NonNull View rootView) {
    // The explicit null check raises a NullPointerException naming rootView. A non-null root of
    // another type fails the casts below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RtlPagerBinding((RtlViewPager) rootView, (RtlViewPager) rootView);
  }
}
