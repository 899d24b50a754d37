/*
 * Shows the six runtime permissions in a fixed whitelist: contacts, camera, external storage read
 * and write, fine location and phone state. Each row has Chinese copy, an icon, a web link and its
 * current grant state. loadData runs on every onResume and again after a code-100 request returns
 * results. It reads the permissions this package requests from PackageManager and keeps those in
 * the whitelist whose protection level is above zero. It builds a PermissionItem for each one and
 * installs a fresh PermissionAdapter. It depends on initView having set permissionBinding. Each
 * PermissionViewHolder wires three click listeners: one opens the web link, one starts the grant
 * flow and one opens app settings.
 */
package app.points;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevel.ralbera.R;

import app.base.BaseRefreshFragment;
import app.base.SchemeManager;
import app.binding.BaseHeaderBinding;
import app.binding.RecyclerViewBaseBinding;
import app.core.AppContext;
import app.holder.BindableViewHolder;
import app.holder.BindingViewHolder;
import androidx.core.content.ContextCompat;
import app.ui.ItemSpacingDecoration;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名称：PermissionFragment
 */
public class PermissionFragment extends BaseRefreshFragment<RecyclerViewBaseBinding>{
    public RecyclerViewBaseBinding permissionBinding;
    public LinearLayoutManager layoutManager;
    /**
     * Whitelist of names allowed to appear as rows; a requested permission outside it is logged as
     * not displayable and skipped.
     */
    public ArrayList permissionNames;
    //获取自身包下的权限
    @Override
    public final void loadData() {
        // Rebuilt on each call, so repeated loads from onResume don't grow the list.
        permissionNames = new ArrayList<String>();
        permissionNames.add(Manifest.permission.READ_CONTACTS);
        permissionNames.add(Manifest.permission.CAMERA);
        permissionNames.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionNames.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionNames.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionNames.add(Manifest.permission.READ_PHONE_STATE);

        Context context = AppContext.context;
        List<PermissionInfo> permissions;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The inner call only yields this package's own name. The outer one fetches with
            // GET_PERMISSIONS so requestedPermissions is filled. If the package requests nothing,
            // that array is null: the loop throws, the outer catch sets permissions to null, and
            // no adapter is installed.
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageManager.getPackageInfo(context.getPackageName(), 0).packageName, PackageManager.GET_PERMISSIONS);
            permissions = new ArrayList<>();
            String[] requestedPermissions = packageInfo.requestedPermissions;
            for (int i = 0; i < requestedPermissions.length; i++) {
                String requested = requestedPermissions[i];
                // Stays null when getPermissionInfo throws NameNotFoundException for a name the
                // system doesn't define. That name is then left out of the rows but still logged
                // by name below.
                PermissionInfo info = null;
                try {
                    info = packageManager.getPermissionInfo(requested, 0);
                    Logger.log(Log.INFO, info.name);
                    permissions.add(info);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Verbose debug dump of index, name, label and description. loadDescription can
                // return null, and the resulting exception is absorbed by the inner catch without
                // affecting the collected list.
                StringBuffer buffer = new StringBuffer();
                buffer.append(i + "-" + requested + "\n");
                try {
                    if (info != null) {
                        buffer.append(i + "-" + info.loadLabel(packageManager).toString() + "\n");
                        buffer.append(i + "-" + info.loadDescription(packageManager).toString() + "\n");
                    }
                    Logger.log(Log.VERBOSE, "permission:" + buffer.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure outside the per-name try discards partial results, so the existing
            // adapter is left in place rather than showing a half-built list.
            permissions = null;
        }

        if (permissions != null) {
            List<PermissionItem> items = new ArrayList<>();
            for (int i=0; i<permissions.size(); i++) {
                PermissionItem item = null;
                PermissionInfo permissionInfo = permissions.get(i);
                try {
                    if (permissionInfo != null) {
                        Logger.log(Log.VERBOSE, "permission:"+permissionInfo.toString());
                        // Row filter: the protection level must be above zero, which excludes
                        // normal permissions (level 0), and the name must be whitelisted. For
                        // example, CAMERA is dangerous (level 1) and whitelisted, so it passes.
                        // INTERNET is normal (0), so it is dropped.
                        if (permissionInfo.protectionLevel > 0 && permissionNames != null && permissionNames.size() > 0 && permissionNames.contains(permissionInfo.name)) {
                            String permissionName = permissionInfo.name;
                            // Only the six whitelisted names reach here, so exactly one block
                            // below fills title, description and icon. Each block also builds an
                            // authority web link with a fixed id: location 1, camera 2, read
                            // storage 3, contacts 4, write storage 5, phone state 6.
                            item = new PermissionItem(permissionName);
                            //判断相册权限
                            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionName)) {
                                item.title = "允许访问相册";
                                item.description = "实现您图片或视频的取用或上传";
                                item.iconRes = R.mipmap.permission_photo;
                                Map<String, String> params = new HashMap<>();
                                params.put("id", "3");
                                item.authority = SchemeManager.getInstance().buildWebUrl("authority", params);
                            }
                            //判断通讯录权限
                            if (Manifest.permission.READ_CONTACTS.equals(permissionName)) {
                                item.title = "允许访问通讯录";
                                item.description = "方便您在手机充值、借款申请时导入指定联系人信息";
                                item.iconRes = R.mipmap.permission_contact;
                                Map<String, String> params = new HashMap<>();
                                params.put("id", "4");
                                item.authority = SchemeManager.getInstance().buildWebUrl("authority", params);
                            }
                            //判断存储权限
                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissionName)) {
                                item.title = "允许读写外部存储";
                                item.description = "方便您上传或保存图片、视频、文件";
                                item.iconRes = R.mipmap.permission_save;
                                Map<String, String> params = new HashMap<>();
                                params.put("id", "5");
                                item.authority = SchemeManager.getInstance().buildWebUrl("authority", params);
                            }
                            //判断手机识别码 权限
                            if (Manifest.permission.READ_PHONE_STATE.equals(permissionName)) {
                                item.title = "允许获取手机识别码";
                                item.description = "方便为您提供账户安全保障等服务";
                                item.iconRes = R.mipmap.permission_app;
                                Map<String, String> params = new HashMap<>();
                                params.put("id", "6");
                                item.authority = SchemeManager.getInstance().buildWebUrl("authority", params);
                            }
                            //判断定位 权限
                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionName)) {
                                item.title = "开启地址定位服务";
                                item.description = "获取您的地理位置信息，以便验证您的身份信息";
                                item.iconRes = R.mipmap.permission_location;
                                Map<String, String> params = new HashMap<>();
                                params.put("id", "1");
                                item.authority = SchemeManager.getInstance().buildWebUrl("authority", params);
                            }
                            //判断相机
                            if (Manifest.permission.CAMERA.equals(permissionName)) {
                                item.title = "允许访问相机";
                                item.description = "方便您使用拍摄身份证、银行卡、人脸识别等服务";
                                item.iconRes = R.mipmap.permission_camera;
                                Map<String, String> params = new HashMap<>();
                                params.put("id", "2");
                                item.authority = SchemeManager.getInstance().buildWebUrl("authority", params);
                            }

                            Context appContext = AppContext.context;
                            // Grant state is a snapshot from checkPermission at load time. It
                            // changes only when loadData runs again, for example on resume after
                            // returning from settings.
                            item.granted = appContext.getPackageManager().checkPermission(permissionName, appContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                            try {
                                int protectionlevel = permissionInfo.protectionLevel;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Logger.log(Log.VERBOSE, "Permission:"+permissionInfo.name+" is not displayable");
                        }
                    }
                } catch (Exception e) {
                    // A failure while building one row drops just that row; the loop goes on with
                    // the next permission.
                    e.printStackTrace();
                    item = null;
                }
                if (item != null) {
                    items.add(item);
                }
            }

            // Each load replaces the adapter instead of updating it. items is assigned before the
            // adapter is attached, so getItemCount never meets a null list here.
            PermissionAdapter permissionAdapter = new PermissionAdapter();
            permissionAdapter.items = items;
            permissionAdapter.notifyDataSetChanged();
            permissionBinding.recyclerView.setAdapter(permissionAdapter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 matches the request code PermissionGrantClickListener passes to
        // ActivityCompat.requestPermissions. An empty grantResults array, as from a cancelled
        // dialog, does not reload.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                loadData();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so rows reflect changes the user made in system settings while
        // away.
        loadData();
    }

    @Override
    public final void initView() {
        // Typed binding that loadData uses to attach the adapter; it must be set before the first
        // loadData.
        permissionBinding = (RecyclerViewBaseBinding) binding;

        layoutManager = new LinearLayoutManager(activity);
        permissionBinding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setItemPrefetchEnabled(false);

        permissionBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(activity, 1,
                activity.getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(activity, R.color.color_F8F8F8)));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.permission_fragment;
    }

    /**
     * Adapter with a single view type over PermissionItem rows. getItemCount reads items without a
     * null check, so items must be set before the adapter is attached.
     */
    public final class PermissionAdapter extends RecyclerView.Adapter<BindableViewHolder> {
        public List<PermissionItem> items;

        /**
         * Full bind: bounds-checks the position, then lets the holder set text, icon, state and
         * click listeners.
         */
        @Override
        public void onBindViewHolder(BindableViewHolder holder, int position) {
            if (items != null && position >= 0 && position < items.size()) {
                Object object = items.get(position);
                int count = items.size();
                holder.bindData(object, position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A missing list, an out-of-range position or a null item gives -1. Every real row
            // gives 0, the only type onCreateViewHolder inflates.
            if (items ==null || items.size() <= 0 || position >= items.size()) {
                return -1;
            }
            if (items.get(position) == null) {
                return -1;
            }

            int viewType = 0;
            return viewType;
        }

        @Override
        public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BindableViewHolder viewHolder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 0:{
                    // Type 0 inflates item_permission through the BaseHeaderBinding class and
                    // wraps it in a PermissionViewHolder tied to the fragment's activity.
                    BaseHeaderBinding headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_permission, parent, false);
                    viewHolder = new PermissionViewHolder(activity, headerBinding);
                    break;
                }
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(BindableViewHolder holder, int position, List payloads) {
            // Empty payloads mean a full rebind including click listeners. Non-empty payloads go
            // to onDataUpdated, which redraws content but keeps the listeners bound at the last
            // full bind.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (items != null && position >= 0 && position < items.size()) {
                    Object object = items.get(position);
                    int count = items.size();
                    holder.onDataUpdated(object, position);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Display model for one row, filled entirely in loadData; granted is the state at the moment
     * the row was built.
     */
    public final class PermissionItem {
        public String permissionName;
        public String title;
        public String description;
        public int iconRes;
        public String authority;
        public boolean granted;

        public PermissionItem(String permissionName) {
            this.permissionName = permissionName;
        }
    }

    /**
     * Renders one PermissionItem into item_permission. The captured outer fragment lets the click
     * listeners reach its activity through holder.fragment.
     */
    public final class PermissionViewHolder extends BindingViewHolder<BaseHeaderBinding, PermissionItem> {
        final PermissionFragment fragment;
        public BaseHeaderBinding binding;
        public PermissionViewHolder(Context context, @NonNull BaseHeaderBinding binding) {
            super(context, binding);
            this.binding = binding;
            fragment = PermissionFragment.this;
        }

        /**
         * Sets the copy and grant state and binds all three listeners, each new listener capturing
         * the current item, so a recycled view acts on its new row.
         */
        @Override
        public void bindData(PermissionItem object, final int position) {
            final PermissionItem item = (PermissionItem) object;
            binding = (BaseHeaderBinding) this.viewBinding;
            if (item != null) {
                binding.actionText.setText(item.title);
                // Tapping the title opens the item's authority link through
                // PermissionLinkClickListener.
                binding.actionText.setOnClickListener(new PermissionLinkClickListener(item));
                String content = item.description;
                // An empty description clears the text, so a recycled view doesn't keep another
                // row's description.
                if (!TextUtils.isEmpty(content)) {
                    binding.titleText.setText(content);
                } else {
                    binding.titleText.setText("");
                }

                // A bad icon resource id throws inside getDrawable; the catch keeps the bind going
                // and leaves the previous image.
                try {
                    binding.avatarView.setImageDrawable(getResources().getDrawable(item.iconRes));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The granted flag picks one of two looks: 已允许 with the allow background, or 去设置
                // with the forbidden background.
                if (item.granted) {
                    binding.subtitleText.setText("已允许");
                    binding.subtitleText.setTextColor(getResources().getColor(R.color.color_99));
                    binding.subtitleText.setMgTypeface(0);
                    binding.headerView.setBackground(getResources().getDrawable(R.mipmap.bg_area_permission_allow));

                } else {
                    binding.subtitleText.setText("去设置");
                    binding.subtitleText.setTextColor(getResources().getColor(R.color.color_333));
                    binding.subtitleText.setMgTypeface(1);
                    binding.headerView.setBackground(getResources().getDrawable(R.mipmap.bg_area_permission_forbidden));
                }

                // The whole row starts the grant flow, while the status text only sends ungranted
                // rows to app settings.
                binding.contentLayout.setOnClickListener(new PermissionGrantClickListener(this, item));
                binding.subtitleText.setOnClickListener(new PermissionSettingsClickListener(this, item));
            }
        }

        /**
         * Same rendering as bindData without rebinding listeners, which therefore keep the item
         * captured at the last full bind.
         */
        @Override
        public void onDataUpdated(PermissionItem object, final int position) {
            final PermissionItem item = (PermissionItem) object;
            binding = (BaseHeaderBinding) this.viewBinding;
            if (item != null) {
                binding.actionText.setText(item.title);
                String content = item.description;
                if (!TextUtils.isEmpty(content)) {
                    binding.titleText.setText(content);
                } else {
                    binding.titleText.setText("");
                }

                try {
                    binding.avatarView.setImageDrawable(getResources().getDrawable(item.iconRes));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (item.granted) {
                    binding.subtitleText.setText("已允许");
                    binding.subtitleText.setTextColor(getResources().getColor(R.color.color_99));
                    binding.subtitleText.setMgTypeface(0);
                    binding.headerView.setBackground(getResources().getDrawable(R.mipmap.bg_area_permission_allow));

                } else {
                    binding.subtitleText.setText("去设置");
                    binding.subtitleText.setTextColor(getResources().getColor(R.color.color_333));
                    binding.subtitleText.setMgTypeface(1);
                    binding.headerView.setBackground(getResources().getDrawable(R.mipmap.bg_area_permission_forbidden));
                }
            }
        }
    }
}
