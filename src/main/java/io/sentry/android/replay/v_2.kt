package io.sentry.android.replay

/** Returns the first of its two arguments. */
internal object v_2 : Function2<String?, String, String?> {
  /**
   * The second argument is ignored; (null, "x") returns null.
   */
  override fun invoke(p1: String?, p2: String): String? = p1
}
