/*
 * Holds one Android Context, rejecting null at construction with a NullPointerException.
 */
package app.context;

import android.content.Context;

import java.util.Objects;

public final class ContextHolder {

   public final Context context;

   public ContextHolder(Context context) {
      this.context = (Context) Objects.requireNonNull(context);
   }
}
