/*
 * Tracks ViewPager2 page selection for the welcome fragment. Selecting the first page posts false
 * to welcomeEnabled.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

   public final WelcomeFragment owner;

   public PageChangeListener(WelcomeFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onPageSelected(int position) {
      WelcomeFragment fragment = this.owner;
      WelcomeViewModel viewModel = fragment.getViewModel();
      if (position == 0) {
         viewModel.welcomeEnabled.postValue(false);
      } else {
         viewModel.getClass();
      }

      // Saved so the kind-0 PagerCallbackLambda can restore this page after it swaps in a new page
      // list.
      fragment.currentItem = position;
   }
}
