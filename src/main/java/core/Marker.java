/*
 * An empty final class with no state; its instances carry only identity.
 */
package core;

public final class Marker {
}
