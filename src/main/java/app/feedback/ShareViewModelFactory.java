/*
 * Builds a FeedbackViewModel from the object stored under ARG_SHARE_MEDIA_INFO in the fragment's
 * arguments. Any other class is passed to ThrowingHelper.throwIllegalArgumentMessage, and null is
 * returned if that call returns.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch2.ThrowingHelper;
import app.errors.ApiErrorResponse;

public final class ShareViewModelFactory implements ViewModelProvider.Factory {

   public final FeedbackFragment fragment;

   public ShareViewModelFactory(FeedbackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      modelClass.getClass();
      if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
         // requireArguments throws if the fragment has no arguments, and a missing key yields
         // null, which getClass turns into a NullPointerException before the cast.
         Object mediaInfo = this.fragment.requireArguments().getSerializable("ARG_SHARE_MEDIA_INFO");
         mediaInfo.getClass();
         return new FeedbackViewModel((ApiErrorResponse) mediaInfo);
      } else {
         ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
         return null;
      }
   }
}
