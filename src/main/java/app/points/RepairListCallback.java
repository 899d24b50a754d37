/*
 * Installs the repair-type list into RepairDialogFragment when the request returns. Only a
 * non-null, non-empty list has any effect: it sets a vertical LinearLayoutManager, adds
 * transparent spacing of the height_20 dimension, builds the fragment's RepairTypeAdapter and
 * attaches it. Network and business errors are ignored, so the list stays empty.
 */
package app.points;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalbevel.ralbera.R;
import com.jalbevel.ralbera.bean.RepairBean;

import java.util.List;

import app.core.AppContext;
import app.net.ResponseCallback;
import androidx.core.content.ContextCompat;
import app.ui.ItemSpacingDecoration;

public final class RepairListCallback extends ResponseCallback<List<RepairBean>> {
    public final RepairDialogFragment repairDialog;

    public RepairListCallback(RepairDialogFragment repairDialog) {
        this.repairDialog = repairDialog;
    }
    @Override
    public void onSuccess(List<RepairBean> jsObj) {
        if (jsObj != null) {
            if (jsObj.size() > 0) {
                // If the fragment has lost its activity before the reply arrives, getActivity()
                // returns null. The resulting exception is caught and printed, and no list is
                // shown.
                try {
                    LinearLayoutManager linearLayout = new LinearLayoutManager(AppContext.INSTANCE);
                    repairDialog.binding.recyclerView.setLayoutManager(linearLayout);
                    repairDialog.binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(repairDialog.getActivity(), 0, repairDialog.getActivity().getResources().getDimensionPixelSize(R.dimen.height_20), ContextCompat.getColor(repairDialog.getActivity(), android.R.color.transparent)));
                    repairDialog.repairAdapter = repairDialog.new RepairTypeAdapter(repairDialog.getActivity(), jsObj);
                    repairDialog.binding.recyclerView.setAdapter(repairDialog.repairAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onNetworkError(int httpCode, String errorMessage) {

    }

    @Override
    public void onBusinessError(String errorCode, String message) {

    }
}
