package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 带取消、确认两个按钮的提示对话框
 */
public final class ConfirmDialog {
    public final ConfirmDialogBuilder builder;

    public ConfirmDialog(ConfirmDialogBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setNegativeButton(builder.cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (builder.listener != null) {
                            builder.listener.onCancel();
                        }
                    }
                })
                .setPositiveButton(builder.confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (builder.listener != null) {
                            builder.listener.onConfirm();
                        }
                    }
                })
                .show();
    }

    public static final class ConfirmDialogBuilder {
        public Context context;
        public String title;
        public String message;
        public String cancelText;
        public String confirmText;
        public ConfirmDialogListener listener;
    }
}
