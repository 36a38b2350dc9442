// Stand-in for the BidMachine SDK's init request holder (not served).
package io.bidmachine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.errors.AdError;
import io.bidmachine.protobuf.InitResponse;

public final class z1_2 {
    public interface Callback {
        void d(AdError error);

        void onSuccess(InitResponse response);
    }

    public interface Tracker {
        void eventFinish(TrackEventType type, Object first, Object second, AdError error);
    }

    public static final class Store {
        public final Context context;

        public Store(Context context) {
            this.context = context;
        }
    }

    public static final class State {
        public final List<Object> f = new ArrayList<>();
        public long h;
        public Callback g;
        public final Runnable d;
        public final Tracker c;
        public final Store i;

        public State(Runnable d, Tracker c, Store i) {
            this.d = d;
            this.c = c;
            this.i = i;
        }
    }

    public final State b;

    public z1_2(State b) {
        this.b = b;
    }
}
