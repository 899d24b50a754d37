package com.jalbevel.ralbera.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CardItemBinding;
import app.binding.ItemCardBaseBinding;
import app.binding.MineItemsBinding;
import app.binding.SwitchRowBinding;
import app.binding.TextPairBaseBinding;
import app.binding.TextPairBinding;

import com.jalbevel.ralbera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil gives the binding a layout's root tag names, with its views and included layouts bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void roomCardLayoutGivesItsBindingWithViewsBoundById() {
        // GameRoomAdapter inflates the room card by its number.
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ItemCardBaseBinding binding = DataBindingUtil.inflate(inflater, 0x7f0b0051, parent, false);

        assertTrue(binding instanceof CardItemBinding);
        View root = binding.getRoot();
        assertNull(root.getParent());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());
        assertSame(root.findViewById(R.id.iv_room_pic), binding.coverImage);
        assertSame(root.findViewById(R.id.tv_room_title), binding.countText);
        assertSame(root.findViewById(R.id.iv_current_user_header), binding.avatarImage);
        assertSame(root.findViewById(R.id.tv_look_num), binding.titleText);
        assertSame(root.findViewById(R.id.rl_user_info_content), binding.rootLayout);
    }

    @Test
    public void includedRowsGetTheirOwnBindingsRunThroughTheContainer() {
        MineItemsBinding binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, null, false);

        // The nine <include>s sit in the slot-1 list in the mapper's order: row, switch row, seven rows.
        ViewGroup list = (ViewGroup) binding.topBarBinding.getRoot().getParent();
        assertEquals(9, list.getChildCount());
        assertSame(binding.topBarBinding.getRoot(), list.getChildAt(1));
        assertTrue(binding.topBarBinding instanceof SwitchRowBinding);
        assertSame(list.getChildAt(1).findViewById(R.id.switchButton), binding.topBarBinding.switchButton);
        TextPairBaseBinding[] rows = {binding.menuItem1, binding.menuItem2, binding.menuItem3, binding.menuItem4,
                binding.menuItem5, binding.menuItem6, binding.menuItem7, binding.menuItem8};
        java.util.Set<View> roots = new java.util.HashSet<>();
        for (TextPairBaseBinding row : rows) {
            assertTrue(row instanceof TextPairBinding);
            assertSame(row, DataBindingUtil.getBinding(row.getRoot()));
            assertSame(list, row.getRoot().getParent());
            assertSame(row.getRoot().findViewById(R.id.tv_item_mine_title), row.rightText);
            roots.add(row.getRoot());
        }
        assertEquals(8, roots.size());

        // A new binding is pending; the main looper runs it, and the rows' bindings run with it.
        assertTrue(binding.hasPendingBindings());
        binding.menuItem3.invalidateAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        for (ViewDataBinding row : rows) {
            assertFalse(row.hasPendingBindings());
        }
    }
}
