/*
 * Serializable base for a selection with a title, an option list and a count; a null title throws
 * NullPointerException, while options may be null.
 */
package model.selection;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class SelectionBase implements Serializable {

    public final String title;
    public final ArrayList options;
    public final int count;

    public SelectionBase(int count, String title, ArrayList options) {
        title.getClass();
        this.title = title;
        this.options = options;
        this.count = count;
    }
}
