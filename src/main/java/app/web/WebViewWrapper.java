package app.web;

/** The parsing error thrown for a bad value at a JSON path (kind 1). */
public final class WebViewWrapper extends RuntimeException {
    public final int kind;

    public WebViewWrapper(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
