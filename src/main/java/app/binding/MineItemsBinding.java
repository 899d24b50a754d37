package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXScrollView;
import com.dalvivia.common.view.MgTypeFacesButton;

/**
 * Binds a scroll view holding a linear layout with nine included rows, plus one button found by
 * view id; twelve slots in all, indices 0 to 11.
 */
public final class MineItemsBinding extends GridButtonsBinding {
    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Twelve slots, matching the count passed to q in the constructor.
        ViewDataBinding.c_2 includedLayouts = new ViewDataBinding.c_2(12);
        sIncludes = includedLayouts;
        // The nine includes sit inside slot 1. Slot 3 uses item_mine_switch and slots 2 and 4 to
        // 10 use item_mine_next, matching the casts in the constructor.
        includedLayouts.a(1, new String[] { "item_mine_next", "item_mine_switch", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next" }, new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10 }, new int[] { 2131427414, 2131427415, 2131427414, 2131427414, 2131427414, 2131427414, 2131427414, 2131427414, 2131427414 });
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        // Slot 11 is the view the constructor casts to MgTypeFacesButton.
        sparseIntArray.put(2131230859, 11);
    }

    public MineItemsBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, MineItemsBinding.q(bindingComponent, root, 12, MineItemsBinding.sIncludes, MineItemsBinding.sViewsWithIds));
    }

    /**
     * Slots 0 and 1 are the scroll view and the linear layout. Their tags are cleared and the root
     * is tagged with this binding before n() runs.
     */
    private MineItemsBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, (MgTypeFacesButton) array[11], (ItemMineSwitchBinding) array[3],
                (ItemMineNextBinding) array[8], (ItemMineNextBinding) array[10], (ItemMineNextBinding) array[7],
                (ItemMineNextBinding) array[2], (ItemMineNextBinding) array[6], (ItemMineNextBinding) array[5],
                (ItemMineNextBinding) array[9], (ItemMineNextBinding) array[4]);
        // All bits are set until n() replaces them.
        this.mDirtyFlags = -1L;
        final ViewDataBinding topBarBinding = this.topBarBinding;
        if (topBarBinding != null) {
            topBarBinding.i = this;
        }
        ((MXScrollView) array[0]).setTag((Object)null);
        ((MXLinearLayout) array[1]).setTag((Object)null);
        final ViewDataBinding menuItem1 = this.menuItem1;
        if (menuItem1 != null) {
            menuItem1.i = this;
        }
        final ViewDataBinding menuItem2 = this.menuItem2;
        if (menuItem2 != null) {
            menuItem2.i = this;
        }
        final ViewDataBinding menuItem3 = this.menuItem3;
        if (menuItem3 != null) {
            menuItem3.i = this;
        }
        final ViewDataBinding menuItem4 = this.menuItem4;
        if (menuItem4 != null) {
            menuItem4.i = this;
        }
        final ViewDataBinding menuItem5 = this.menuItem5;
        if (menuItem5 != null) {
            menuItem5.i = this;
        }
        final ViewDataBinding menuItem6 = this.menuItem6;
        if (menuItem6 != null) {
            menuItem6.i = this;
        }
        final ViewDataBinding menuItem7 = this.menuItem7;
        if (menuItem7 != null) {
            menuItem7.i = this;
        }
        final ViewDataBinding menuItem8 = this.menuItem8;
        if (menuItem8 != null) {
            menuItem8.i = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.n();
    }

    /**
     * Own flags are cleared under the lock, and the children are called outside it. All nine
     * children are dereferenced without checks, so none may be null here.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.menuItem4.k();
        this.topBarBinding.k();
        this.menuItem8.k();
        this.menuItem6.k();
        this.menuItem5.k();
        this.menuItem3.k();
        this.menuItem1.k();
        this.menuItem7.k();
        this.menuItem2.k();
    }

    /**
     * True if the own flags are non-zero or any child reports true; it stops at the first child
     * that does.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.menuItem4.m()) {
            return true;
        }
        if (this.topBarBinding.m()) {
            return true;
        }
        if (this.menuItem8.m()) {
            return true;
        }
        if (this.menuItem6.m()) {
            return true;
        }
        if (this.menuItem5.m()) {
            return true;
        }
        if (this.menuItem3.m()) {
            return true;
        }
        if (this.menuItem1.m()) {
            return true;
        }
        if (this.menuItem7.m()) {
            return true;
        }
        if (this.menuItem2.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // This replaces the flags with the single bit 512 (1 << 9) rather than ORing it in.
            this.mDirtyFlags = 512L;
        }
        // Children are visited in the same order in j(), m() and n().
        this.menuItem4.n();
        this.topBarBinding.n();
        this.menuItem8.n();
        this.menuItem6.n();
        this.menuItem5.n();
        this.menuItem3.n();
        this.menuItem1.n();
        this.menuItem7.n();
        this.menuItem2.n();
        this.r();
    }
}
