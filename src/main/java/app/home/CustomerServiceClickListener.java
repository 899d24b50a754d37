package app.home;

import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalbevel.ralbera.bean.KeUserBean;
import com.jalbevel.ralbera.bean.UserInfoBean;

import app.base.SchemeManager;
import app.net.AppConfigManager;
import click.SafeClickListener;
import app.core.AppContext;
import toast.ToastUtil;
import app.user.UserManager;
import app.util.FileUtils;

public final class CustomerServiceClickListener extends SafeClickListener {
  @Override
  public void onClick(View v) {
    if (isFastClick()) return;
    UserInfoBean userInfo = UserManager.getInstance().userInfo;
    if (userInfo != null) {
      KeUserBean bean = new KeUserBean();
      bean.set名称(userInfo.getNickName());
      bean.set邮箱(userInfo.getOpenId());
      bean.set用户ID("" + userInfo.getUserId());
      bean.setVIP等级(userInfo.getLevelInfo().getVipName());
      // The phone field is always sent empty.
      bean.set电话("");
      bean.setHead(userInfo.getAvatar());

      bean.set来源("Android-" + FileUtils.getOsVersion());
      // The user bean is serialized to JSON, URL-encoded twice (the web page decodes the whole URL once
      // before loading) and substituted into the customer parameter, and the user id fills uniqueId.
      String url = AppConfigManager.getInstance().getPageUrl("/chat.html?channelID=Android&customer={customer}&uniqueId={userId}")
          .replace("{customer}",
              Uri.encode(Uri.encode(JSON.toJSONString(bean))))
          .replace("{userId}", "" + userInfo.getUserId());
      SchemeManager.getInstance().navigate(AppContext.context, url, "");
    } else {
      // Without user info nothing opens; only a toast asks the user to log in.
      ToastUtil.show(AppContext.context, "请先登录或者登录已过期");
    }
  }
}
