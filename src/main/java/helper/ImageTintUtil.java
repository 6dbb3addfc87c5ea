/*
 * Tints an image from a colour resource; MainScreenTest expects the result as a SRC_ATOP
 * PorterDuff colour filter of that colour.
 */
package helper;

import android.content.Context;
import android.widget.ImageView;

public class ImageTintUtil {

    /**
     * Tints the image with the colour resource colorRes, as a colour filter.
     */
    public static void applyTint(Context context, int colorRes, ImageView imageView) {
        imageView.setColorFilter(context.getResources().getColor(colorRes));
    }
}
