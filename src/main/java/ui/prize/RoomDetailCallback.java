/*
 * Prefills the prize form from room details. The room name goes into etPrice, which
 * WinningSubmitCallback later sends as gameType, and the multiple goes into etContent. Errors are
 * ignored and the form stays as the user left it.
 */
package ui.prize;

import com.jalbevel.ralbera.bean.RoomDetailBean;

import app.net.ResponseCallback;

public final class RoomDetailCallback extends ResponseCallback {
    public final PrizeUploadFragment fragment;

    public RoomDetailCallback(PrizeUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        RoomDetailBean result = (RoomDetailBean) o;
        if (result != null) {
            try {
                fragment.binding.etPrice.setText("" + result.getRoomName());
                fragment.binding.etContent.setText("" + result.getMultiple());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBusinessError(String errorMessage, String errorCode) {

    }

    @Override
    public void onNetworkError(int code, String message) {

    }
}
