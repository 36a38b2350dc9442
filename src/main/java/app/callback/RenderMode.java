package app.callback;

/**
 * Three render modes: automatic choice, hardware, or software rendering.
 */
public enum RenderMode {
	AUTOMATIC,
	HARDWARE,
	SOFTWARE
}
