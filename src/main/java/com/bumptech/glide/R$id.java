/*
 * Holds the resource id constant used for the custom view target tag.
 */
package com.bumptech.glide;

public final class R$id {
    public static final int glide_custom_view_target_tag = 0x7f0a0281;
}
