/*
 * Gives the call-to-action button exactly the click behaviour of the whole native layout, so both
 * open the first game link.
 */
package ads;

import android.content.Context;

/**
 * The custom native ad's call to action opens the game link, as its whole layout does.
 */
public class NativeCallToActionClickListener extends NativeLayoutClickListener {

    public NativeCallToActionClickListener(Context context) {
        super(context);
    }
}
