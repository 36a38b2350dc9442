/*
 * Memberless base shared by SuccessResult and ErrorResult; callers tell outcomes apart by subtype.
 */
package result;

public abstract class Result {
}
