/*
 * Supplies a Long, an Integer and an arbitrary object on request.
 */
package coroutines.suppliers;

public interface ValueProvider {
    Long provideLong();

    Integer provideInteger();

    Object provideObject();
}
