package app.points;

import android.view.View;

import com.jalbevel.ralbera.bean.RepairBean;

import java.util.List;

public final class RepairTypeClickListener implements View.OnClickListener {
    public final RepairBean repair;
    public final RepairTypeDialog.RepairTypeViewHolder holder;

    public RepairTypeClickListener(RepairTypeDialog.RepairTypeViewHolder holder, RepairBean parentData) {
        this.holder = holder;
        this.repair = parentData;
    }

    @Override
    public void onClick(View v) {
        // Captures the previously selected item before selectedRepairType is overwritten below, so
        // that item can be cleared.
        holder.dialog.pendingRepair = holder.dialog.selectedRepairType;
        if (v.isSelected()) {
            v.setSelected(false);
            holder.binding.rootView.setBackgroundResource(2131165358);
        } else {
            v.setSelected(true);
            holder.binding.rootView.setBackgroundResource(2131165427);
        }
        if (holder.dialog.pendingRepair != null && holder.dialog.repairAdapter != null) {
            int selectId = holder.dialog.pendingRepair.getRepairTypeId();
            int selectedPosition = -1; // 默认未找到
            List<RepairBean> repairList = holder.dialog.repairAdapter.repairList;
            // Matches by repair type id rather than reference, and skips null entries.
            if (repairList != null && repairList.size() > 0) {
                for (int i = 0; i < holder.dialog.repairAdapter.repairList.size(); i++) {
                    RepairBean parent = holder.dialog.repairAdapter.repairList.get(i);
                    if (parent == null) continue;
                    if (selectId == parent.getRepairTypeId()) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            // 取消上一个选中项
            holder.dialog.pendingRepair.setSelected(false);
            // Payload true asks the adapter for a partial rebind of that row.
            holder.dialog.repairAdapter.notifyItemChanged(selectedPosition, true);

        }
        // Clicking the already selected item clears it above and then re-selects it here, so it
        // ends up selected.
        holder.dialog.selectedRepairType = repair; // 标记当前项为选中状态
        repair.setSelected(true);
    }
}
