/*
 * Colours a text view from a resource id resolved on each call; MainScreenTest reads the result
 * back through getCurrentTextColor.
 */
package helper;

import android.content.Context;
import android.widget.TextView;

public class TextColorUtil {

    /**
     * Sets the text to the colour resource colorRes.
     */
    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }
}
