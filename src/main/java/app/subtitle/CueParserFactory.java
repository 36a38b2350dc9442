/*
 * Protobuf parser whose parsePartialFrom builds a CueMessage straight from the coded stream and
 * registry, which the AbstractParser base's other parse methods build on.
 */
package app.subtitle;

import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class CueParserFactory extends com.explorestack.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new CueMessage(input, registry);
    }
}
