package app.listener;

/**
 * Told which item of a list was picked.
 */
public interface OnItemSelectListener<T> {
    void onSelect(T item);
}
