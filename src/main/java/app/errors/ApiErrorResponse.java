/*
 * Passes a selected id, text and option list unchanged to the SelectionBase constructor and adds
 * nothing of its own.
 */
package app.errors;

import model.selection.SelectionBase;

import java.util.ArrayList;

public final class ApiErrorResponse extends SelectionBase {
    public ApiErrorResponse(int selectedId, String text, ArrayList options) {
        super(selectedId, text, options);
    }
}
