// Stand-in for an ad SDK's image slot (not served): the view the image goes into.
package image;

public class ImageHolder {
    public Object view;
}
