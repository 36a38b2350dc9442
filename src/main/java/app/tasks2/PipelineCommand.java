/*
 * Pairs one Request with one PipelineHolder, both fixed at construction.
 */
package app.tasks2;

public final class PipelineCommand {
    public final PipelineHolder holder;
    public final Request request;

    public PipelineCommand(PipelineHolder holder, Request request) {
        this.holder = holder;
        this.request = request;
    }
}
