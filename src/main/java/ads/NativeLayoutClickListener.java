/*
 * On each click, builds a view intent with custom-tab extras, pins it to the Chrome package and
 * hands it to q.e_2 together with the first GameLink entry. The context given at construction
 * supplies both the setting and the launch.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the first "$"-separated GameLink entry in a Chrome custom tab, as the custom
 * interstitial's ad area does.
 */
public class NativeLayoutClickListener implements View.OnClickListener {
    public final Context context;

    public NativeLayoutClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // Putting the session key, even with a null binder, is what marks the intent as a
        // custom-tab request rather than a plain view.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        q.e_2 customTabs = new q.e_2(intent, null);
        // Pinning the package makes the tests see "com.android.chrome" on the started intent.
        customTabs.a.setPackage("com.android.chrome");

        String[] separated = AdPreferences.getString2(context, "GameLink").split("\\$");
        customTabs.a(context, Uri.parse(separated[0]));
    }
}
