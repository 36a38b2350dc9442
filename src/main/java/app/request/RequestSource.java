package app.request;

/** Reads the destination url out of a link's text. */
public interface RequestSource {
    Object parseDestinationUrl(String text);
}
