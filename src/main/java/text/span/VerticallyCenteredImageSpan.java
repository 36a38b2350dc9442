/*
 * Draws an image span centred on the vertical middle of the text line instead of sitting on the
 * baseline. getSize sets the line metrics to fit the drawable around that middle, and draw moves
 * the canvas to the same spot.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class VerticallyCenteredImageSpan extends ImageSpan {

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Drawable drawable = this.getDrawable();
      // save and restore keep the translation from affecting later drawing on the same canvas.
      canvas.save();
      Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
      int descent = metrics.descent;
      // y is the baseline. Example: y 100, ascent -20 and descent 5 give lineBottom 105 and
      // textHeight 25, so the middle is 93 and a 16-high drawable starts at 85.
      int lineBottom = y + descent;
      int textHeight = descent - metrics.ascent;
      // Center the drawable on the vertical middle of the text line.
      canvas.translate(x, lineBottom - textHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
      drawable.draw(canvas);
      canvas.restore();
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Rect bounds = this.getDrawable().getBounds();
      if (fm != null) {
         Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
         int ascent = metrics.ascent;
         int descent = metrics.descent;
         // Example: ascent -20 and descent 5 give 12, then -8 after adding ascent; a 16-high
         // drawable sets top and ascent to -16 and bottom and descent to 0.
         int center = (descent - ascent) / 2;
         center += metrics.ascent;
         int halfHeight = (bounds.bottom - bounds.top) / 2;
         int topEdge = center - halfHeight;
         fm.ascent = topEdge;
         fm.top = topEdge;
         int bottomEdge = center + halfHeight;
         fm.descent = bottomEdge;
         fm.bottom = bottomEdge;
      }

      return bounds.right;
   }

   public VerticallyCenteredImageSpan(Drawable drawable) {
      super(drawable);
   }
}
