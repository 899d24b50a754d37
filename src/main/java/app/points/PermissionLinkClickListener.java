/*
 * Opens the web page held in a permission row's authority link through SchemeManager, using the
 * application context. It returns early on a fast repeat click, a null item or an empty link.
 */
package app.points;

import android.text.TextUtils;
import android.view.View;

import app.base.SchemeManager;
import click.SafeClickListener;
import app.core.AppContext;

public final class PermissionLinkClickListener extends SafeClickListener {
    /**
     * Row whose authority link was built in PermissionFragment.loadData; it is empty only if no
     * block there matched.
     */
    public final PermissionFragment.PermissionItem item;
    public PermissionLinkClickListener(PermissionFragment.PermissionItem item) {
        super();
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.authority)) {
            SchemeManager.getInstance().navigate(AppContext.context, item.authority, "");
        }
    }
}
