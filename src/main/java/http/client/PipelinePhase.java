/*
 * Pipeline preset with one of two fixed phase sequences. Variant 1 runs Before, State, Monitoring,
 * Engine, Receive, and any other variant runs Before, State, Transform, Render, Send. The ten
 * phases are static instances created once and shared by all pipelines. Phases with the same name
 * in the two sequences are still distinct objects.
 */
package http.client;

import app.adapter.bridge.Phase;

import pipeline.Pipeline;

public final class PipelinePhase extends Pipeline {
    public static final Phase SetupBefore;
    public static final Phase SetupState;
    public static final Phase SetupTransform;
    public static final Phase SetupRender;
    public static final Phase SetupSend;
    public static final Phase MonitorBefore;
    public static final Phase MonitorState;
    public static final Phase MonitorMonitoring;
    public static final Phase MonitorEngine;
    public static final Phase MonitorReceive;
    public final int variant;
    public final boolean enabled;

    static {
        int i = 4;
        SetupBefore = new Phase("Before", i);
        SetupState = new Phase("State", i);
        SetupTransform = new Phase("Transform", i);
        SetupRender = new Phase("Render", i);
        SetupSend = new Phase("Send", i);
        MonitorBefore = new Phase("Before", i);
        MonitorState = new Phase("State", i);
        MonitorMonitoring = new Phase("Monitoring", i);
        MonitorEngine = new Phase("Engine", i);
        MonitorReceive = new Phase("Receive", i);
    }

    public PipelinePhase(int i) {
        // statesFor is static so it can run before super; the phases it reads are already set by
        // the static initializer when the class loads.
        super(statesFor(i));
        this.variant = i;
        this.enabled = true;
    }

    @Override
    public final boolean isEnabled() {
        // Both branches return the same field, which the constructor always sets to true.
        switch (this.variant) {
            case 0:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    // Variant 1 uses the monitoring phases, every other variant the setup phases.
    private static Phase[] statesFor(int variant) {
        // Each call builds a new array, so pipelines never share the array, only the phase objects
        // in it.
        switch (variant) {
            case 1:
                return new Phase[]{MonitorBefore, MonitorState, MonitorMonitoring, MonitorEngine, MonitorReceive};
            default:
                return new Phase[]{SetupBefore, SetupState, SetupTransform, SetupRender, SetupSend};
        }
    }
}
