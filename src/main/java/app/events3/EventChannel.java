/*
 * Publishes values by wrapping each one in a ShowEvent2 and posting it to a ValueHolder that
 * initially holds Empty.
 */
package app.events3;

public final class EventChannel {

    public final ValueHolder<Object> events;

    public EventChannel() {
        super();

        events = new ValueHolder<>(Empty.instance);
    }

    public void send(final Object o) {
        final ShowEvent2 showEvent = new ShowEvent2(o);
        events.postValue(showEvent);
    }
}
