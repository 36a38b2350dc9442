/*
 * Success outcome holding the loaded value, which may be of any type.
 */
package result;

public final class SuccessResult extends Result {
   public final Object value;

   public SuccessResult(Object value) {
      this.value = value;
   }
}
