/*
 * Gathers shared defaults and placeholder objects as interface constants. They include boxed
 * floats, points, a scale value, a color filter, an empty Integer array, the default typeface, a
 * 1x1 bitmap, a path and a text key. Every user of a constant reads the same single instance.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import values.ScaleValue;

/**
 * Shared default values and placeholder objects.
 */
public interface LottieConstants {

	/**
	 * The PointF and Path constants are mutable single objects, so a change to one is seen by
	 * every reader.
	 */
	PointF   POINT_A = new PointF();
	PointF   POINT_B = new PointF();
	Float  FLOAT_15 = 15.0f;
	Float  FLOAT_16 = 16.0f;
	Float  FLOAT_17 = 17.0f;
	PointF   POINT_F = new PointF();
	PointF   POINT_G = new PointF();
	Float  FLOAT_ZERO = 0.0f;
	PointF   POINT_I = new PointF();
	ScaleValue DEFAULT_SCALE = new ScaleValue();
	Float  FLOAT_ONE = 1.0f;
	Float  FLOAT_1_1 = 1.1f;
	Float  FLOAT_1_2 = 1.2f;
	Float  FLOAT_1_3 = 1.3f;
	/**
	 * These aliases point to the same Float object as FLOAT_ZERO, so == comparisons between them
	 * are true.
	 */
	Float  FLOAT_ZERO_ALT = FLOAT_ZERO;
	Float  FLOAT_ZERO_ALT_2 = FLOAT_ZERO_ALT;
	Float  FLOAT_2 = 2.0f;
	Float  FLOAT_3 = 3.0f;
	Float  FLOAT_4 = 4.0f;
	Float  FLOAT_5 = 5.0f;
	Float  FLOAT_6 = 6.0f;
	Float  FLOAT_7 = 7.0f;
	Float  FLOAT_8 = 8.0f;
	Float  FLOAT_9 = 9.0f;
	Float  FLOAT_10 = 10.0f;
	Float  FLOAT_11 = 11.0f;
	Float  FLOAT_12 = 12.0f;
	Float  FLOAT_12_1 = 12.1f;
	Float  FLOAT_13 = 13.0f;
	Float  FLOAT_14 = 14.0f;
	Float  FLOAT_15_ALT = FLOAT_15;
	Float  FLOAT_16_ALT = FLOAT_16;
	Float  FLOAT_17_ALT = FLOAT_17;
	Float  FLOAT_18 = 18.0f;
	ColorFilter COLOR_FILTER = new ColorFilter();
	/**
	 * A shared zero-length Integer array.
	 */
	Integer[] INTEGER_ARRAY = new Integer[0];
	Typeface  TYPEFACE_DEFAULT = Typeface.DEFAULT;

	/** Shared 1x1 placeholder bitmap. */
	Bitmap BITMAP_1X1 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);


	Path     PATH = new Path();

	static String dynamicTextValue() {
		return "dynamic_text";
	}

	/**
	 * Set through the static interface method, which returns "dynamic_text".
	 */
	String DYNAMIC_TEXT = dynamicTextValue();
}
