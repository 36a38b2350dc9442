/*
 * Holds one VideoItemBinding in a final field set by its constructor.
 */
package app.diff;

import app.binding.VideoItemBinding;

public final class SourceWrapper {

    public final VideoItemBinding source;

    public SourceWrapper(VideoItemBinding binding) {
        this.source = binding;
    }
}
