/*
 * a turns a data object and options into an h.
 */
package t;

public interface g {

    h a(Object data, z.k options);

}
