// Stand-in for a text-drawing library's shader source (not served).
package layout;

import android.graphics.Shader;

public interface LayoutSource {
    Shader getShader(boolean z);
}
