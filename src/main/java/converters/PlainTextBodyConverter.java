/*
 * Turns any value into a plain-text request payload. convert stringifies the value and pairs it
 * with one UTF-8 text media type, which is parsed when the class loads and shared by every call.
 */
package converters;

import conversion.ValueConverter;

import http.ContentType;
import http.RequestPayload;

import media.ContentTypes;

import textutil.ContentTypeHelper;

public final class PlainTextBodyConverter implements ValueConverter {
    public static final PlainTextBodyConverter INSTANCE = new PlainTextBodyConverter();
    public static final ContentType mediaType;

    @Override // conversion.ValueConverter
    public final Object convert(Object value) {
        // String.valueOf never fails on null and yields the text "null", so a null value becomes
        // that four-character body.
        return RequestPayload.create(mediaType, String.valueOf(value));
    }

    static {
        ContentTypeHelper helper = ContentType.companion;
        mediaType = ContentTypes.parse("text/plain; charset=UTF-8");
    }
}
