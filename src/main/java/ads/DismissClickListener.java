/*
 * Click handler that finishes the given activity, together with the activities below it in the
 * same task affinity, and then dismisses the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.sk.SDKX.AppcompactActivity;

public class DismissClickListener implements View.OnClickListener {
    public final AppcompactActivity activity;
    public final Dialog dialog;

    public DismissClickListener(AppcompactActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.finishAffinity();
        dialog.dismiss();
    }
}
