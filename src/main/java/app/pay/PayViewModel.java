package app.pay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalbevel.ralbera.bean.PayType;

import java.util.List;

/**
 * Holds the recharge tiers of GET /v1/recharge/list for the recharge pages.
 */
public class PayViewModel extends ViewModel {
    public final MutableLiveData<List<PayType>> payTypeList = new MutableLiveData<>();
}
