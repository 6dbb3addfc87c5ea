/*
 * Holds the dialog it is built with and dismisses exactly that instance on click, so each dialog
 * needs its own listener.
 */
package helper;

import android.app.Dialog;
import android.view.View;

import com.galrito.firevideodownloader.realvideodownloader.AppOpenManager;

/**
 * "Continue" on the custom app-open dialog closes it.
 */
public class DialogContinueClickListener implements View.OnClickListener {
    public final AppOpenManager manager;
    public final Dialog dialog;

    public DialogContinueClickListener(AppOpenManager manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
