/*
 * Wraps a file path as an ImageSource; equality, hash code and the Path(imagePath=...) text all
 * depend on the path string alone.
 */
package com.appodeal.ads.nativead.downloader;

import text.TextJoiner;

public final class ImagePath implements ImageSource {

    public final String imagePath;

    public ImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    @Override
    public boolean equals(Object o) {

        Object candidate = this;
        // The same reference is equal at once; otherwise only another ImagePath with an equal path
        // string matches, so null or other types give false.
        if (candidate != o) {
            candidate = o;

            matching: {
                if (candidate instanceof ImagePath) {
                    ImagePath other = (ImagePath) candidate;

                    if (imagePath.equals(other.imagePath))
                        break matching;
                }

                return false;
            }
        }

        return true;
    }


    @Override
    public int hashCode() {

        return imagePath.hashCode();
    }


    @Override
    public String toString() {

        return TextJoiner.concat("Path(imagePath=", imagePath, ")");
    }
}
