/*
 * Works as a deferred callback with three behaviours. Kinds 0 and 1 emit to the AdBatchLoader's
 * flags and indicator states in mirror order. Kind 2 removes a stream id from the connection's z
 * collection while holding the connection's lock.
 */
package app.ads.coroutines;

import eo.a_2;
import eo.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.indicator.IndicatorInfo;

public final class StateResetAction
        implements Function0 {

    /**
     * Set to 0 or 1 by the first constructor and always 2 by the second.
     */
    public final int kind;
    public final Object target;
    /**
     * Indicator count for kinds 0 and 1, and the stream id for kind 2.
     */
    public final int value;

    // case 0 and case 1: (AdBatchLoader vm, int value)
    public StateResetAction(AdBatchLoader vm, int value, int kind) {
        this.kind = kind;
        this.target = vm;
        this.value = value;
    }

    // case 2: (connection, streamId, code)
    public StateResetAction(o_2 connection, int streamId, a_2 code) {
        this.kind = 2;
        this.target = connection;
        this.value = streamId;
    }

    @Override public final Object invoke() {

        switch (kind) {
            case 0: {
                AdBatchLoader vm = (AdBatchLoader) target;
                int value = this.value;
                // The order is busy off, then the indicator state, then loading on; kind 1 below
                // reverses the two flags.
                vm.busyFlag.emit(Boolean.FALSE);
                // pageIndex is read at invoke time, not at construction; with pageIndex 2 and
                // value 7 this emits IndicatorInfo(2, 7).
                IndicatorInfo info = new IndicatorInfo(vm.pageIndex, value);
                vm.errorState.emit(info);
                vm.loadingFlag.emit(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 1: {
                AdBatchLoader vm1 = (AdBatchLoader) target;
                int value1 = this.value;
                vm1.loadingFlag.emit(Boolean.FALSE);
                IndicatorInfo info1 = new IndicatorInfo(vm1.pageIndex, value1);
                vm1.pendingState.emit(info1);
                vm1.busyFlag.emit(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            default: {
                o_2 connection = (o_2) target;
                int streamId = this.value;
                // getClass() throws if the connection's l is null, before the lock is taken.
                connection.l.getClass();
                // The removal happens while holding the connection's monitor.
                synchronized (connection) {
                    connection.z.remove(streamId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
