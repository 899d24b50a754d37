/*
 * Keeps one repair type selected at a time in the dialog's list. On a click it toggles the tapped
 * view's selected state and background, finds the previously selected type in the adapter by its
 * repair type id, clears that item's flag and refreshes its row, then records this listener's item
 * as the new selection.
 */
package app.points;

import android.view.View;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.RepairBean;

import java.util.List;

public final class RepairTypeClickListener implements View.OnClickListener {
    public final RepairBean repair;
    public final RepairDialogFragment.RepairTypeViewHolder holder;

    public RepairTypeClickListener(RepairDialogFragment.RepairTypeViewHolder holder, RepairBean parentData) {
        this.holder = holder;
        this.repair = parentData;
    }

    @Override
    public void onClick(View v) {
        // repairBean captures the previous selection before selectedRepairType is overwritten at
        // the end of this method.
        holder.dialog.repairBean = holder.dialog.selectedRepairType;
        if (v.isSelected()) {
            v.setSelected(false);
            holder.viewBinding.rootView.setBackgroundResource(R.drawable.item_gray_bg);
        } else {
            v.setSelected(true);
            holder.viewBinding.rootView.setBackgroundResource(R.drawable.item_red_bg);
        }
        if (holder.dialog.repairBean != null && holder.dialog.repairAdapter != null) {
            int selectId = holder.dialog.repairBean.getRepairTypeId();
            int selectedPosition = -1; // 默认未找到
            List<RepairBean> repairList = holder.dialog.repairAdapter.repairBeans;
            if (repairList != null && repairList.size() > 0) {
                // Matches by id, skipping null entries and stopping at the first hit; e.g. a
                // previous id 7 at index 2 yields position 2, and -1 is kept if nothing matches.
                for (int i = 0; i < holder.dialog.repairAdapter.repairBeans.size(); i++) {
                    RepairBean parent = holder.dialog.repairAdapter.repairBeans.get(i);
                    if (parent == null) continue;
                    if (selectId == parent.getRepairTypeId()) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            // 取消上一个选中项
            holder.dialog.repairBean.setSelected(false);
            // Passing a payload asks the adapter for a partial rebind of that row only.
            holder.dialog.repairAdapter.notifyItemChanged(selectedPosition, true);

        }
        holder.dialog.selectedRepairType = repair; // 标记当前项为选中状态
        repair.setSelected(true);
    }
}
