/*
 * Three async update modes: automatic, explicitly enabled, or disabled.
 */
package app.callback;

public enum AsyncUpdates {
	AUTOMATIC,
	ENABLED,
	DISABLED;
}
