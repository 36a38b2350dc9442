/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.dialog;

public interface DialogState {}
