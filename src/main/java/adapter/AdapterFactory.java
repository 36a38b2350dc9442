package adapter;

import androidx.work.impl.utils.e;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.Arrays;

import render.RenderConfig;

/**
 * The adapter of a list's rows: each model becomes the item of the first row type that takes it.
 */
public final class AdapterFactory {
    public static ModelAdapter create(RenderConfig... configs) {
        return new ModelAdapter(new e(Arrays.asList(configs), 2));
    }
}
