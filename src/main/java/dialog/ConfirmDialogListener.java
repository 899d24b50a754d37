package dialog;

/**
 * 确认对话框的按钮回调
 */
public interface ConfirmDialogListener {
    void onCancel();

    void onConfirm();
}
