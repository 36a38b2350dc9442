/*
 * Wraps an untyped body, fixed when the request is built.
 */
package app.tasks2;

public final class Request {
    public final Object body;

    public Request(Object body) {
        this.body = body;
    }
}
