/*
 * Data-binding class for a layout with a scroll view, a linear layout holding nine included item
 * layouts, and a button. mapBindings locates the views once from the static include and id tables,
 * the parent constructor receives them, and the nine child bindings are registered as contained.
 * Its own dirty flags drive rebinding. invalidateAll marks this binding and each child dirty and
 * requests a rebind. executeBindings clears the flags and runs every child. hasPendingBindings
 * reports true while this binding or any child still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dalvivia.base.view.baseview.MXLinearLayout;
import com.dalvivia.base.view.baseview.MXScrollView;
import com.dalvivia.common.view.MgTypeFacesButton;

/**
 * Inherits the button and the nine child-binding fields from GridButtonsBinding and fills them
 * from the mapped view array.
 */
public final class MineItemsBinding extends GridButtonsBinding {
    /**
     * Describes the includes: the nine item layouts sit inside the view at slot 1, and their
     * bindings land in slots 2 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the button id to slot 11, so mapBindings puts that view there.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending work, where nonzero means a rebind is pending; executeBindings,
     * hasPendingBindings and invalidateAll touch it only while holding this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Twelve slots, matching the count passed to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Slot 3 gets the switch layout and the other eight slots get the next-item layout; the
        // layout-name and layout-id arrays line up index by index with the slot array.
        includedLayouts.setIncludes(1, new String[] { "item_mine_next", "item_mine_switch", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next", "item_mine_next" }, new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10 }, new int[] { R.layout.item_mine_next, R.layout.item_mine_switch, R.layout.item_mine_next, R.layout.item_mine_next, R.layout.item_mine_next, R.layout.item_mine_next, R.layout.item_mine_next, R.layout.item_mine_next, R.layout.item_mine_next });
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.btn_login_start, 11);
    }

    /**
     * mapBindings walks the root and returns the 12-slot array that the private constructor reads.
     */
    public MineItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, MineItemsBinding.mapBindings(bindingComponent, root, 12, MineItemsBinding.sIncludes, MineItemsBinding.sViewsWithIds));
    }

    /**
     * Slots 0 and 1 are the scroll view and the linear layout. Their tags are cleared and the root
     * is tagged with this binding before invalidateAll() runs.
     */
    private MineItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] array) {
        // The casts must match the slot table: slot 11 is the button, slot 3 the switch binding,
        // and slots 2 and 4 to 10 the text-pair bindings. Reordering the includes without updating
        // these indexes makes the casts throw ClassCastException.
        super(bindingComponent, root, (MgTypeFacesButton) array[11], (SwitchItemBaseBinding) array[3],
                (TextPairBaseBinding) array[8], (TextPairBaseBinding) array[10], (TextPairBaseBinding) array[7],
                (TextPairBaseBinding) array[2], (TextPairBaseBinding) array[6], (TextPairBaseBinding) array[5],
                (TextPairBaseBinding) array[9], (TextPairBaseBinding) array[4]);
        // All bits are set until invalidateAll() replaces them.
        this.mDirtyFlags = -1L;
        // Each included binding is registered as contained so it is tied to this parent; a slot
        // that mapBindings left null is skipped.
        final ViewDataBinding topBarBinding = this.topBarBinding;
        if (topBarBinding != null) {
            setContainedBinding(topBarBinding);
        }
        ((MXScrollView) array[0]).setTag((Object)null);
        ((MXLinearLayout) array[1]).setTag((Object)null);
        final ViewDataBinding menuItem1 = this.menuItem1;
        if (menuItem1 != null) {
            setContainedBinding(menuItem1);
        }
        final ViewDataBinding menuItem2 = this.menuItem2;
        if (menuItem2 != null) {
            setContainedBinding(menuItem2);
        }
        final ViewDataBinding menuItem3 = this.menuItem3;
        if (menuItem3 != null) {
            setContainedBinding(menuItem3);
        }
        final ViewDataBinding menuItem4 = this.menuItem4;
        if (menuItem4 != null) {
            setContainedBinding(menuItem4);
        }
        final ViewDataBinding menuItem5 = this.menuItem5;
        if (menuItem5 != null) {
            setContainedBinding(menuItem5);
        }
        final ViewDataBinding menuItem6 = this.menuItem6;
        if (menuItem6 != null) {
            setContainedBinding(menuItem6);
        }
        final ViewDataBinding menuItem7 = this.menuItem7;
        if (menuItem7 != null) {
            setContainedBinding(menuItem7);
        }
        final ViewDataBinding menuItem8 = this.menuItem8;
        if (menuItem8 != null) {
            setContainedBinding(menuItem8);
        }
        // Tagging the root with this binding lets the data-binding library look the binding up
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 512 and invalidates every child, so the first pass
        // binds everything.
        this.invalidateAll();
    }

    /**
     * The flags are reset under the lock before the children run, so an invalidation that arrives
     * while they run leaves the flags nonzero and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.menuItem4);
        executeBindingsOn(this.topBarBinding);
        executeBindingsOn(this.menuItem8);
        executeBindingsOn(this.menuItem6);
        executeBindingsOn(this.menuItem5);
        executeBindingsOn(this.menuItem3);
        executeBindingsOn(this.menuItem1);
        executeBindingsOn(this.menuItem7);
        executeBindingsOn(this.menuItem2);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked under the lock and the children are asked outside it; the
        // first true answer ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.menuItem4.hasPendingBindings()) {
            return true;
        }
        if (this.topBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem8.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem6.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem5.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem3.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem1.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem7.hasPendingBindings()) {
            return true;
        }
        if (this.menuItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 512 on this binding, invalidates each child in turn, then schedules a rebind
     * through requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        // Children are visited in the same order in executeBindings(), hasPendingBindings() and invalidateAll().
        this.menuItem4.invalidateAll();
        this.topBarBinding.invalidateAll();
        this.menuItem8.invalidateAll();
        this.menuItem6.invalidateAll();
        this.menuItem5.invalidateAll();
        this.menuItem3.invalidateAll();
        this.menuItem1.invalidateAll();
        this.menuItem7.invalidateAll();
        this.menuItem2.invalidateAll();
        this.requestRebind();
    }
}
