/*
 * Pairs a label, a description and a PostType action with the title and options held by
 * SelectionBase, whose id argument is fixed at -1.
 */
package feedback;

import java.util.ArrayList;

import model.selection.SelectionBase;

import post.PostType;

public final class SectionItem extends SelectionBase {

    public final String label;

    public final String description;

    public final PostType action;

    /**
     * The title goes only to the superclass. Null strings or a null action throw
     * NullPointerException, but options is not checked.
     */
    public SectionItem(String label, String title, String description, ArrayList options, PostType action) {
        super(-1, title, options);
        label.getClass();
        title.getClass();
        description.getClass();
        action.getClass();
        this.label = label;
        this.description = description;
        this.action = action;
    }
}
