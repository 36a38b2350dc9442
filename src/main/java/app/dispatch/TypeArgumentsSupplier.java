/*
 * A Function0 whose result depends on kind. Kinds 0 and 1 return the classifier of the first KType
 * in the list, and any other kind returns the list itself.
 */
package app.dispatch;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class TypeArgumentsSupplier implements Function0 {

  public final int kind;

  public final List list$delegate;

  public TypeArgumentsSupplier(List list, int kind) {
    this.kind = kind;
    this.list$delegate = list;
  }

  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // An empty list makes this call throw IndexOutOfBoundsException.
        return ((KType) this.list$delegate.get(0)).getClassifier();
      case 1:
        return ((KType) this.list$delegate.get(0)).getClassifier();
      default:
        return this.list$delegate;
    }
  }
}
