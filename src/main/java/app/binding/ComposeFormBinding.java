/*
 * Base binding that holds the views of a compose form: four edit fields, a photo list, a send
 * button and card, a bottom line and the root layout. It only stores the views a subclass passes
 * in, and with zero local fields it observes no data.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvivia.base.view.baseview.MXCardView;
import com.dalvivia.base.view.baseview.MXEditText;
import com.dalvivia.base.view.baseview.MXRecyclerView;
import com.dalvivia.base.view.baseview.MXRelativeLayout;
import com.dalvivia.base.view.baseview.MXView;
import com.dalvivia.common.view.MgTypeFacesButton;

public abstract class ComposeFormBinding extends ViewDataBinding {
    public final MXView bottomLine;

    public final MXEditText etContent;

    public final MXEditText etLabel;

    public final MXEditText etName;

    public final MXEditText etPrice;

    public final MXRecyclerView listPhoto;

    public final MXCardView mcvSend;

    public final MgTypeFacesButton mtvSend;

    public final MXRelativeLayout rlSend;

    public ComposeFormBinding(Object _bindingComponent, View _root, MXCardView mcvSend2,
            MXEditText etName2, MXEditText etContent2, MXEditText etLabel,
            MXEditText etPrice2, MXRecyclerView listPhoto2, MgTypeFacesButton mtvSend2, MXView bottomLine2,
            MXRelativeLayout rlSend2) {
        super(_bindingComponent, _root, 0);
        this.mcvSend = mcvSend2;
        this.etName = etName2;
        this.etContent = etContent2;
        // this. is needed here because the parameter etLabel shares the field's name; a bare
        // assignment would leave the final field unassigned.
        this.etLabel = etLabel;
        this.etPrice = etPrice2;
        this.listPhoto = listPhoto2;
        this.mtvSend = mtvSend2;
        this.bottomLine = bottomLine2;
        this.rlSend = rlSend2;
    }
}
