package io;

/** Base of the media sources; kind tells which one. */
public abstract class BaseMediaSource {
    public final int kind;

    public BaseMediaSource(int kind) {
        this.kind = kind;
    }
}
