/*
 * Holds one Pipeline reference, fixed at construction and never replaced.
 */
package app.tasks2;

public final class PipelineHolder {
    public final Pipeline pipeline;

    public PipelineHolder(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
