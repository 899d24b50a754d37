package app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalbevel.ralbera.bean.UserInfoBean;
import com.jalbevel.ralbera.network.RequestApi;

import java.util.Observable;
import java.util.Observer;

import app.core.AppContext;
import app.net.AppConfigManager;
import app.net.ResponseCallback;
import http.HttpClient;

/**
 * The logged-in user and its token. Kept in preferences across starts; the token goes into every
 * request's Authorization header. Observers get "UPDATE_USER" whenever the user changes.
 */
public final class UserManager extends Observable {

    public static final String UPDATE_USER = "UPDATE_USER";
    private static final String PREFS = "user_info";
    private static final String KEY_USER = "user";

    private static UserManager instance;

    public UserInfoBean userInfo;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
            instance.restore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void restore() {
        String json = prefs().getString(KEY_USER, null);
        if (!TextUtils.isEmpty(json)) {
            userInfo = AppConfigManager.getInstance().getGson().fromJson(json, UserInfoBean.class);
            HttpClient.setToken(userInfo.getToken());
        }
    }

    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    /**
     * Keeps the user from a login or a reload; a reload without a token keeps the current one.
     */
    public void saveUser(UserInfoBean user) {
        if (TextUtils.isEmpty(user.getToken()) && userInfo != null) {
            user.setToken(userInfo.getToken());
        }
        userInfo = user;
        HttpClient.setToken(user.getToken());
        prefs().edit().putString(KEY_USER, AppConfigManager.getInstance().getGson().toJson(user)).apply();
        setChanged();
        notifyObservers(UPDATE_USER);
    }

    public void clear() {
        userInfo = null;
        HttpClient.setToken(null);
        prefs().edit().remove(KEY_USER).apply();
        setChanged();
        notifyObservers(UPDATE_USER);
    }

    /**
     * Reloads the user (GET /v1/user), then tells the callback, which may be null.
     */
    public void fetchUserInfo(final ResponseCallback<UserInfoBean> callback) {
        RequestApi.getInstance().getUserInfo().enqueue(new UserLoginCallback(this, callback));
    }

    /**
     * POST /v1/logout; once the server agrees, the user and token are dropped.
     */
    public void logout(final ResponseCallback<String> callback) {
        RequestApi.getInstance().logout().enqueue(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                clear();
                callback.onSuccess(data);
            }

            @Override
            public void onNetworkError(int errCode, String errMsg) {
                callback.onNetworkError(errCode, errMsg);
            }

            @Override
            public void onBusinessError(String errMsg, String errCode) {
                callback.onBusinessError(errMsg, errCode);
            }
        });
    }

    public void removeObserver(Observer observer) {
        deleteObserver(observer);
    }
}
