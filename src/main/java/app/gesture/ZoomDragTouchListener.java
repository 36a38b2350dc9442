/*
 * Lets a view be pinched and dragged as a floating copy over the whole window. onTouch feeds each
 * event to a scale detector and a gesture detector, then drives state: 0 is idle, 1 follows the
 * first finger, and 2 begins when a second finger lifts a bitmap snapshot of target into the decor
 * view above a shade, hiding the real view. Moves in state 2 drag the copy, scale callbacks
 * enlarge it and darken the shade, and lifting a finger animates it back into place. The fields
 * are set from outside, and callback.delegate must be a FragmentActivity.
 */
package app.gesture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.bridge.MultiCallbackAdapter;
import app.adutils.AdHelpers;
import util.ListenerTask;

public final class ZoomDragTouchListener implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
   public View target;
   public MultiCallbackAdapter callback;
   public ImageView overlayImage;
   public float scaleFactor;
   public Point origin;
   public PointF lastPoint;
   public PointF startPoint;
   public ScaleGestureDetector scaleDetector;
   public int state;
   public View backdrop;
   public com.moloco.sdk.internal.d settings;
   public GestureDetector gestureDetector;
   public ListenerTask endAction;
   public Interpolator interpolator;
   public boolean animating;

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      // Without an overlay it returns false, so the detector keeps accumulating instead of
      // consuming the factor.
      return overlayImage == null ? false : zoomAndShade(detector.getScaleFactor());
   }

   @Override
   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      // A scale gesture is accepted only once an overlay exists.
      return overlayImage != null;
   }

   @Override
   public final void onScaleEnd(ScaleGestureDetector detector) {
      // The next gesture multiplies from 1 again, even though the overlay keeps its current scale
      // until zoomIn.
      scaleFactor = 1.0F;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // While the return animation runs, or with three or more fingers, events are swallowed
      // without reaching the detectors.
      if (!animating && event.getPointerCount() <= 2) {
         // The detectors see the event before the state switch, so pinch scaling runs alongside
         // the drag handling.
         scaleDetector.onTouchEvent(event);
         gestureDetector.onTouchEvent(event);
         // 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6 pointer up
         int action = event.getAction() & 0xFF;
         // A down with state at most 1 advances state. A further pointer in state 2 falls through
         // to the last branch and is only consumed.
         if ((action == 5 || action == 0) && state <= 1) {
            reset(event);
            return true;
         } else if ((action == 6 || action == 1 || action == 3) && state == 2) {
            zoomIn();
            return true;
         } else if ((action == 6 || action == 1 || action == 3) && state == 1) {
            // A finger that lifts before a second one arrives disarms the gesture.
            state = 0;
            return true;
         } else if (action == 2 && state == 2) {
            pan(event);
            return true;
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   // The first touch arms the gesture; the second one lifts a snapshot of the target into the window.
   private void reset(MotionEvent event) {
      if (state == 0) {
         state = 1;
      } else if (state == 1) {
         state = 2;
         // The reference point for pan is taken from the event at the moment the second finger
         // lands.
         AdHelpers.setMidpoint(lastPoint, event);
         overlayImage = new ImageView(target.getContext());
         overlayImage.setLayoutParams(new ViewGroup.LayoutParams(target.getWidth(), target.getHeight()));
         ImageView image = overlayImage;
         // Bitmap.createBitmap throws IllegalArgumentException if target has zero width or height,
         // for example before layout.
         Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
         target.draw(new Canvas(bitmap));
         image.setImageBitmap(bitmap);
         int[] location = new int[2];
         // Window coordinates match the decor view that will hold the overlay, so the copy lands
         // exactly over the original.
         target.getLocationInWindow(location);
         origin = new Point(location[0], location[1]);
         overlayImage.setX((float)origin.x);
         overlayImage.setY((float)origin.y);
         // The backdrop is built once and reused for every later zoom.
         if (backdrop == null) {
            backdrop = new View(target.getContext());
         }

         View shade = backdrop;
         // Clearing the background leaves the shade transparent until zoomAndShade colors it.
         shade.setBackgroundResource(0);
         // The shade is added before the overlay, so the copy draws above it.
         decorView().addView(shade);
         View overlay = overlayImage;
         decorView().addView(overlay);
         ViewParent parent = target.getParent();
         // Stops every ancestor from intercepting the rest of the gesture, so a scrolling parent
         // cannot take it over.
         requestDisallowInterceptRecursive(parent);
         // INVISIBLE keeps the layout space, so surrounding views do not shift while the copy
         // floats.
         target.setVisibility(View.INVISIBLE);
         if (settings.b) {
            decorView().setSystemUiVisibility(262);
         }
      }

   }

   /**
    * Walks from the given parent up to the root, flagging each one; a null argument throws
    * NullPointerException.
    */
   public static void requestDisallowInterceptRecursive(ViewParent view) {
      view.requestDisallowInterceptTouchEvent(true);
      ViewParent parent = view.getParent();
      if (parent != null) {
         requestDisallowInterceptRecursive(parent);
      }

   }

   private Window activityWindow() {
      // Throws ClassCastException if callback.delegate is not a FragmentActivity.
      return ((FragmentActivity)callback.delegate).getWindow();
   }

   private ViewGroup decorView() {
      return (ViewGroup)activityWindow().getDecorView();
   }

   private void zoomIn() {
      settings.getClass();
      // onTouch drops all input while animating is true.
      animating = true;
      // Moves the copy back to origin at scale 1 with the given interpolator, then runs endAction.
      overlayImage.animate().x((float)origin.x).y((float)origin.y).scaleX(1.0F).scaleY(1.0F).setInterpolator(interpolator).withEndAction(endAction).start();
   }

   private void pan(MotionEvent event) {
      // startPoint is reused as scratch: it becomes the current point, then the offset from
      // lastPoint, then the overlay position.
      AdHelpers.setMidpoint(startPoint, event);
      PointF point = startPoint;
      float value = point.x - lastPoint.x;
      point.x = value;
      value = point.y - lastPoint.y;
      point.y = value;
      // Example: origin (100, 200), lastPoint (300, 400) and current point (320, 390) give offset
      // (20, -10) and place the overlay at (120, 190).
      value = point.x + (float)origin.x;
      point.x = value;
      value = point.y + (float)origin.y;
      point.y = value;
      overlayImage.setX(point.x);
      overlayImage.setY(point.y);
   }

   private boolean zoomAndShade(float scaleFactor) {
      // Factors from successive callbacks multiply, so 1.2 then 1.5 gives 1.8. The result is then
      // clamped to the range 1 to 5.
      float scale = this.scaleFactor * scaleFactor;
      this.scaleFactor = scale;
      scale = Math.min(5.0F, scale);
      this.scaleFactor = scale;
      scale = Math.max(1.0F, scale);
      this.scaleFactor = scale;
      overlayImage.setScaleX(scale);
      overlayImage.setScaleY(this.scaleFactor);
      // Shade strength is (scale - 1) / 2, capped at 0.75. Scale 2 gives 0.5 and alpha 127, any
      // scale from 2.5 up gives alpha 191, and scale 1 stays transparent.
      float shadeAmount = Math.min(0.75F, (this.scaleFactor - 1.0F) / 4.0F * 2.0F);
      int alpha = (int)(255.0F * shadeAmount);
      int argb = Color.argb(alpha, 0, 0, 0);
      backdrop.setBackgroundColor(argb);
      return true;
   }
}
