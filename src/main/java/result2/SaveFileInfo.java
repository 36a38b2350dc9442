/*
 * A value object describing a file to save: its name, its MediaType, and a callback taking an
 * Integer progress value. Equality, hashing and the text form cover all three fields. Two
 * instances whose callbacks are distinct, unequal objects are therefore unequal.
 */
package result2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.MediaType;

public final class SaveFileInfo {

    public final String filename;

    public final MediaType mediaType;

    public final Function1<Integer, Unit> progressCallback;

    public SaveFileInfo(String filename, MediaType mediaType, Function1<Integer, Unit> progressCallback) {
        this.filename = filename;
        this.mediaType = mediaType;
        this.progressCallback = progressCallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaveFileInfo) {
                SaveFileInfo other = (SaveFileInfo) o;
                // filename and progressCallback are dereferenced here, so a null field on this
                // instance throws NullPointerException. mediaType is compared by reference.
                if (this.filename.equals(other.filename) && this.mediaType == other.mediaType && this.progressCallback.equals(other.progressCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (filename*31 + mediaType)*31 + callback. For example, field hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        return this.progressCallback.hashCode() + ((this.mediaType.hashCode() + (this.filename.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "SaveFileInfo(filename=" + this.filename + ", mediaType=" + this.mediaType + ", progressCallback=" + this.progressCallback + ")";
    }
}
