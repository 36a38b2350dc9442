/*
 * Each createExtractors call returns a new one-element array holding a fresh BinaryExtractor, and
 * invoke ignores its argument, so the stored type affects neither.
 */
package analytics;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import formats.BinaryExtractor;

import support.Invoker;

public final class ExtractorsProvider implements Invoker, ExtractorsFactory {

    public final int type;

    public ExtractorsProvider(int i) {
        this.type = i;
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{
                new BinaryExtractor()
        };
    }

    @Override
    public void invoke(Object obj) {
        // No event type needs any work on the listener.
    }
}
