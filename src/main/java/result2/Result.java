/*
 * The base of media results. asSuccess returns this object as MediaResultData, or null for any
 * other subclass.
 */
package result2;

public abstract class Result {
    public final MediaResultData asSuccess() {
        if (this instanceof MediaResultData) {
            return (MediaResultData) this;
        }
        return null;
    }
}
