/*
 * One shared spinner dialog for the whole app: getInstance gives every caller the same object, and
 * showProgress replaces any dialog still showing, so at most one spinner from it is visible.
 */
package cgg.gov.in.tsbiecentersinfo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A modal spinner shown while a request runs. */
public class CustomProgressDialog {

    private static CustomProgressDialog instance;
    public Dialog mDialog;

    public static CustomProgressDialog getInstance() {
        if (instance == null) {
            instance = new CustomProgressDialog();
        }
        return instance;
    }

    public void showProgress(Context context) {
        // A finishing activity can't host a new dialog, so nothing is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        hideProgress();
        mDialog = new Dialog(context);
        mDialog.setContentView(new ProgressBar(context));
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
