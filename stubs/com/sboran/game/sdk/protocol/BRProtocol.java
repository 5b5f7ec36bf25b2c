/*
 * Shows an uncancellable AlertDialog. Both listeners must be set, since a missing one throws only
 * when its button is pressed.
 */
package com.sboran.game.sdk.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the BRProtocol privacy prompt of the channel's SDK, which can't be had here: a
 * dialog with the title, the message, the link and two buttons. Each listener gets the pressed
 * button's view after the dialog closes.
 */
public class BRProtocol {

    public static class Builder {

        private final Activity activity;
        private String title;
        private String link;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positive;
        private View.OnClickListener negative;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public void onShow() {
            Log.i("BRProtocol", "show " + title + " " + link);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message + "\n\n" + link)
                    .setCancelable(false)
                    .setPositiveButton(positiveText, null)
                    .setNegativeButton(negativeText, null)
                    .show();
            // getButton gives null before show(). These handlers replace the dialog's own and
            // dismiss it first.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                dialog.dismiss();
                positive.onClick(view);
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> {
                dialog.dismiss();
                negative.onClick(view);
            });
        }
    }
}
