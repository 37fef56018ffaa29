// Stand-in for AppCompat's AlertDialog: hands on to the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike AppCompat's AlertDialog, itself a Dialog, this stub only wraps a framework AlertDialog,
 * reached through the dialog field.
 */
public class AlertDialog {
    /** The framework dialog that is really shown. */
    public final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }
    }
}
