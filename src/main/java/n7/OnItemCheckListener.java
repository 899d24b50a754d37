package n7;

/**
 * Asked by the photo grid before a photo's check state is toggled.
 */
public interface OnItemCheckListener {

    /**
     * @param isCheck    whether the photo is checked now (so the tap would uncheck it)
     * @param totalCount how many photos are checked now
     * @return true to accept the toggle
     */
    boolean OnItemCheck(boolean isCheck, int totalCount);
}
