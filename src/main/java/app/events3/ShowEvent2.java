/*
 * Event carrying one payload, with equality, hash and text taken from that payload. Two events
 * holding equal data compare equal. A null data makes equals and hashCode throw
 * NullPointerException.
 */
package app.events3;

public final class ShowEvent2 extends Event2 {

    public final Object data;

    public ShowEvent2(final Object data) {
        super();

        this.data = data;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ShowEvent2) {
                final ShowEvent2 that = (ShowEvent2) obj;

                return data.equals(that.data);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return "Show(data=" + data + ")";
    }
}
