/*
 * Function with two behaviours chosen by kind, both returning Unit. Kind 0 takes an
 * ItemViewHolder, binds ImageLoadingBinding to its itemView, and wires a ListUpdateAction and a
 * recycle handler around that binding. The ListUpdateAction also receives a kind-1 action for the
 * same activity. Any other kind treats the argument as a View and installs a fully configured
 * ZoomDragTouchListener for pinch-zoom and tap gestures, with callbacks routed through a
 * MultiCallbackAdapter that delegates to the activity.
 */
package app.diff;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.bridge.MultiCallbackAdapter;
import app.binding.ImageLoadingBinding;
import app.config.ActionDispatcher;
import app.dispatch.LazyProvider;
import app.gallery.ListUpdateAction;
import app.gesture.TapGestureListener;
import app.gesture.ZoomDragTouchListener;

import render.ItemViewHolder;

import util.ListenerTask;

public final class ViewSetupAction implements Function1 {

    public final int kind;
    public final FragmentActivity activity;


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ItemViewHolder adapter = (ItemViewHolder) obj;
                // Throws NullPointerException on a null holder before any binding work starts.
                adapter.getClass();
                ImageLoadingBinding binding = ImageLoadingBinding.bind(adapter.itemView);
                binding.getClass();
                // Passed into ListUpdateAction. Invoking it on a View runs the default branch
                // below with the same activity.
                ViewSetupAction action = new ViewSetupAction(activity, 1);
                ActionDispatcher dispatcher = new ActionDispatcher(22, adapter, binding);
                adapter.bind(new ListUpdateAction(binding, action, dispatcher, adapter));
                // The recycle handler is built over the same binding that the update action uses.
                adapter.onRecycled(new LazyProvider(binding, 20));
                break;
            default:
                View view = (View) obj;
                view.getClass();
                MultiCallbackAdapter adapter2 = new MultiCallbackAdapter();
                adapter2.delegate = activity;
                com.moloco.sdk.internal.d config = new com.moloco.sdk.internal.d();
                config.b = false;
                OvershootInterpolator interpolator = new OvershootInterpolator();
                ZoomDragTouchListener touchListener = new ZoomDragTouchListener();
                // The listener's fields are filled in directly here rather than by its
                // constructor: state 0, scale 1, fresh points, not animating.
                touchListener.state = 0;
                // The tap listener keeps a reference to touchListener, so taps seen by the gesture
                // detector reach the same listener state.
                TapGestureListener tapGestureListener = new TapGestureListener(touchListener);
                touchListener.scaleFactor = 1.0F;
                touchListener.startPoint = new PointF();
                touchListener.lastPoint = new PointF();
                touchListener.origin = new Point();
                touchListener.animating = false;
                touchListener.endAction = new ListenerTask(touchListener, 4);
                touchListener.callback = adapter2;
                touchListener.target = view;
                touchListener.settings = config;
                touchListener.interpolator = interpolator;
                // Both detectors use the view's context. Scale events go to touchListener itself,
                // and other gestures go to the tap listener.
                touchListener.scaleDetector = new ScaleGestureDetector(view.getContext(), touchListener);
                touchListener.gestureDetector = new GestureDetector(view.getContext(), tapGestureListener);
                // Attached last, after every field is assigned, so no touch reaches a partly set
                // up listener.
                view.setOnTouchListener(touchListener);
                break;
        }
        // Both branches end here, so the result is always Unit.
        return Unit.INSTANCE;
    }


    public ViewSetupAction(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }
}
