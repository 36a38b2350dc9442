/*
 * Holds a parsed animation: layers and their lookup maps, precomps, images, fonts, markers, frame
 * range, frame rate and bounds. Callers derive the duration from the frame range and rate. They
 * fetch image assets through getImages, which rescales them to the current display density and
 * remembers that density. They look up markers by name without regard to case. Warnings are logged
 * on every add but kept once each in a set.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import layers.Layer;
import model.Marker;
import utils.Logger;
import utils.ScreenUtils;

/**
 * Parsed animation composition.
 */
public final class LottieComposition {
	public final LottieStateCache stateCache = new LottieStateCache();
	/**
	 * The set drops repeated warning texts, though each add still logs.
	 */
	public final HashSet warnings = new HashSet();
	public HashMap images;
	public HashMap fonts;
	public LongSparseArray idMap;
	public ArrayList layers;
	public SparseArrayCompat layerMap;
	public HashMap precomps;
	public int pendingCount = 0;
	public float scale;
	public float startFrame, endFrame;
	public float frameRate;
	public boolean imagesScaled;
	public Rect bounds;

	public ArrayList markers;


	public void addWarning(String warning) {
		Logger.warning(warning);
		warnings.add(warning);
	}

	public float getDuration() {
		// The long cast truncates to whole milliseconds. For example, frames 0 to 100 at 30 fps
		// give 3333.33, which becomes 3333.
		return (long) ((endFrame - startFrame) / frameRate * 1000);
	}

	/**
	 * Returns the image assets, rescaled first when the display scale has
	 * changed since the last call.
	 */
	public Map getImages() {
		float dpScale = ScreenUtils.dpScale();
		if (dpScale != this.scale) {
			for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
				String key = (String) entry.getKey();
				LottieImageAsset asset = (LottieImageAsset) entry.getValue();
				// Old scale over new scale. For example, a stored scale of 2 and a dpScale of 3
				// give 0.667, so a 300 px wide asset becomes 200 px.
				float factor = scale / dpScale;
				int width = (int) (asset.width * factor);
				int height = (int) (asset.height * factor);
				LottieImageAsset scaled = new LottieImageAsset(width, height, asset.id, asset.fileName, asset.dirName);
				Bitmap bitmap = asset.bitmap;
				if (bitmap != null) {
					scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
				}
				// The put replaces the value of an existing key, so the key set stays unchanged
				// while the entry set is iterated.
				images.put(key, scaled);
			}
		}
		// Storing the density means later calls skip rescaling until dpScale changes again.
		this.scale = dpScale;
		return images;
	}

	/**
	 * Return the matching marker or null.
	 */
	public Marker findMarkerByName(String name) {
		int size = markers.size();
		for (int i = 0; i < size; i++) {
			Marker marker = (Marker) markers.get(i);
			String markerName = marker.name;
			if (markerName.equalsIgnoreCase(name)) {
				return marker;
			}
			// A name with a trailing carriage return also matches after that character is
			// stripped, so "intro\r" matches "INTRO".
			if (markerName.endsWith("\r") && markerName.substring(0, markerName.length() - "\r".length()).equalsIgnoreCase(name)) {
				return marker;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("LottieComposition:\n");
		for (Layer layer : (ArrayList<Layer>) layers) {
			// Each layer adds its own description with a tab prefix.
			sb.append(layer.describe("\t"));

		}
		return sb.toString();
	}
}
