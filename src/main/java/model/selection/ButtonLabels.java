/*
 * Three label strings; the constructor throws on a null first label but accepts null second and
 * third labels.
 */
package model.selection;

import com.bumptech.glide.g;

public final class ButtonLabels extends g {
    public final String first;
    public final String second;
    public final String third;


    public ButtonLabels(String first, String second, String third) {
        super(0);
        first.getClass();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
