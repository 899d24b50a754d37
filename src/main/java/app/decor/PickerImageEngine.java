package app.decor;

import a4.f_2;
import a4.h_2;
import a4.i_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c8.j_2;
import c8.s_2;
import c8.w_2;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import d6.o_2;

import g4.l_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import n.d_2;
import n.e_2;

import org.json.JSONObject;

/**
 * Also serves the z1.a_2, o_2 and h2.a_2 contracts below. All state it uses is static, so every
 * instance shares it.
 */
public class PickerImageEngine implements ImageEngine, z1.a_2, o_2, h2.a_2{
    public static PickerImageEngine instance;

    /**
     * 加载gif图
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        i_2 requestManager = a4.c_2.f(context);
        Objects.requireNonNull(requestManager);
        h_2 requestBuilder = (h_2) ((h_2) ((h_2) requestManager.b(r4.c_2.class).a(i_2.m).p(true)).e(l_2.a))
                .k(f_2.HIGH);
        requestBuilder.J = url;
        requestBuilder.M = true;
        requestBuilder.y(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ((h_2) ((h_2) a4.c_2.f(context).m(url).p(true)).e(l_2.a)).y(imageView);
    }

    /**
     * 相册文件夹列表加载
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        ((h_2) ((h_2) a4.c_2.f(context).m(url).p(true)).e(l_2.a)).y(imageView);
    }

    /**
     * 列表缩略图加载，200x200
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        i_2 requestManager = a4.c_2.f(context);
        Objects.requireNonNull(requestManager);
        // Grid cells are decoded as Bitmap at a fixed 200x200 rather than at the view's size,
        // keeping thumbnails uniform. The url goes straight into the builder's J field because
        // m(url) is not used here.
        h_2 requestBuilder = (h_2) ((h_2) ((h_2) ((h_2) requestManager.b(Bitmap.class).a(i_2.l).i(200, 200)).b())
                .p(true)).e(l_2.a);
        requestBuilder.J = url;
        requestBuilder.M = true;
        requestBuilder.y(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        ((h_2) ((h_2) a4.c_2.f(context).m(url).p(true)).e(l_2.a)).y(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        ((h_2) ((h_2) a4.c_2.f(context).m(url).p(true)).e(l_2.a)).y(imageView);
    }

    /**
     * 获取OAID
     */
    @Override
    public String a(Context context) {
        // w2.b_2.a(context) is only null-checked here. The static flag b is read after it, and a
        // false flag returns null without querying.
        Objects.requireNonNull(w2.b_2.a(context));
        boolean supported = w2.b_2.b;
        String oaid = null;
        if (!supported) {
            return null;
        }
        w2.b_2 idClient = w2.b_2.a(context);
        Objects.requireNonNull(idClient);
        if (w2.b_2.b) {
            oaid = w2.b_2.h;
            if (oaid == null) {
                // After b(0, null), h is read again below. It can still be null, and that null is
                // returned as is.
                idClient.b(0, null);
                // 首次查询时注册OAID变化的监听
                if (w2.b_2.c == null) {
                    Context appContext = w2.b_2.a;
                    w2.b_2.c = new w2.c_2(w2.b_2.i, 0);
                    appContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true, w2.b_2.c);
                }
                oaid = w2.b_2.h;
            }
        }
        return oaid;
    }

    /**
     * 获取c端设备唯一标识
     */
    public f2.a_2 a(f2.b_2 callBack) {
        try {
            DataReportRequest dataRequest = new DataReportRequest();
            dataRequest.os = callBack.a;
            dataRequest.rpcVersion = callBack.g;
            dataRequest.bizType = "1";
            dataRequest.bizData = new HashMap();
            dataRequest.bizData.put("apdid", callBack.b);
            dataRequest.bizData.put("apdidToken", callBack.c);
            dataRequest.bizData.put("umidToken", callBack.d);
            dataRequest.bizData.put("dynamicKey", callBack.e);
            dataRequest.deviceData = callBack.f;
            d2.b_2 client = reportClient;
            Objects.requireNonNull(client);
            DataReportService reportService = client.c;
            f2.a_2 result = null;
            if (reportService != null) {
                // The static result slot is cleared before the worker thread starts, so the poll
                // below only stops on a result written after this point.
                d2.b_2.e = null;
                new Thread(new d2.a_2(client, dataRequest)).start();
                // 轮询等待上报结果，最多约300秒
                for (int wait = 300000; d2.b_2.e == null && wait >= 0; wait -= 50) {
                    Thread.sleep(50L);
                }
            }
            DataReportResult dataReport = d2.b_2.e;
            f2.a_2 token = new f2.a_2();
            if (dataReport != null) {
                token.a = dataReport.success;
                token.b = dataReport.resultCode;
                Map<String, String> resultData = dataReport.resultData;
                if (resultData != null) {
                    token.c = resultData.get("apdid");
                    token.d = resultData.get("apdidToken");
                    token.g = resultData.get("dynamicKey");
                    token.h = resultData.get("timeInterval");
                    token.i = resultData.get("webrtcUrl");
                    token.j = "";

                    // Only characters 0 and 2 are used, and character 1 is skipped. For example,
                    // "1,0" gives e = "1" and f = "0". A one-character value sets only e.
                    String drmSwitch = resultData.get("drmSwitch");
                    if (a2.a_2.l(drmSwitch)) {
                        if (drmSwitch.length() > 0) {
                            token.e = drmSwitch.charAt(0) + "";
                        }
                        if (drmSwitch.length() >= 3) {
                            token.f = drmSwitch.charAt(2) + "";
                        }
                    }

                    // k is set only when the key exists. Otherwise it keeps its default.
                    if (resultData.containsKey("apse_degrade")) {
                        token.k = resultData.get("apse_degrade");
                    }
                }
                result = token;
            }
            return result;
        } catch (Throwable th) {
            // Checked exceptions pass through unwrapped. sneakyThrow never returns, and the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns false when the log is rejected, the service is null, the call throws, or the reply
     * fails the h check. The success field must hold a Boolean, or the cast throws.
     */
    public boolean k(String log) {
        try {
            d2.b_2 client = reportClient;
            Objects.requireNonNull(client);
            if (!a2.a_2.h(log)) {
                BugTrackMessageService bugTrackMessageService = client.b;
                if (bugTrackMessageService != null) {
                    String logCollect = null;
                    try {
                        logCollect = bugTrackMessageService.logCollect(a2.a_2.y(log));
                    } catch (Throwable unused) {
                    }
                    if (!a2.a_2.h(logCollect)) {
                        return (Boolean) new JSONObject(logCollect).get("success");
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 单例模式获取实例
     */
    public static PickerImageEngine getInstance() {
        // The second null check inside the lock stops two racing threads from each creating an
        // engine.
        if (instance == null) {
            synchronized (PickerImageEngine.class) {
                if (instance == null) {
                    instance = new PickerImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Only the piece after the first '=' is kept, with all double quotes removed. For example,
     * key="v" gives v and a=b=c gives b. With no '=', it returns null.
     */
    public static String extractValue(String str) {
        String value = null;
        String[] split = str.split("=");
        if (split.length > 1) {
            value = split[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        }
        return value;
    }

    public static d2.b_2 reportClient;
    public static PickerImageEngine sharedEngine = null;

    /**
     * 主线程
     */
    public static ScheduledExecutorService getMainScheduler() {
        // The same double-checked lazy creation is used for all four executors. This one posts to
        // the main looper.
        n.b_2 executor;
        if (e_2.a != null) {
            executor = e_2.a;
        } else {
            synchronized (e_2.class) {
                if (e_2.a == null) {
                    e_2.a = new n.b_2(new Handler(Looper.getMainLooper()));
                }
            }
            executor = e_2.a;
        }
        return executor;
    }

    public static Executor getNetworkExecutor() {
        n.a_2 executor;
        if (n.a_2.a != null) {
            executor = n.a_2.a;
        } else {
            synchronized (n.a_2.class) {
                if (n.a_2.a == null) {
                    n.a_2.a = new n.a_2();
                }
            }
            executor = n.a_2.a;
        }
        return executor;
    }

    public static Executor getDiskExecutor() {
        n.c_2 executor;
        if (n.c_2.b != null) {
            executor = n.c_2.b;
        } else {
            synchronized (n.c_2.class) {
                if (n.c_2.b == null) {
                    n.c_2.b = new n.c_2();
                }
            }
            executor = n.c_2.b;
        }
        return executor;
    }

    public static Executor getCpuExecutor() {
        d_2 executor;
        if (d_2.b != null) {
            executor = d_2.b;
        } else {
            synchronized (d_2.class) {
                if (d_2.b == null) {
                    d_2.b = new d_2();
                }
            }
            executor = d_2.b;
        }
        return executor;
    }

    /**
     * 判断源是不是媒体文件（视频，音频，图片等）
     *
     * @param source 源
     * @return true 是媒体文件
     */
    public static boolean isMediaUri(final Uri source) {
        return source != null && "content".equals(source.getScheme()) && "media".equals(source.getAuthority());
    }

    /**
     * 如果源是一个可调用的，调用它并映射值到另一个Completable。
     *
     * @param <R>    the value type
     * @param source the source to a callable value
     * @param mapper the mapper from the callable's value to a completable
     * @return true if the source was a Callable
     */
    public static <R> boolean tryCallableCompletable(Object source, f8.o_2<? super R, ? extends c8.d_2> mapper,
                                                     c8.c_2 s) {
        // Returns true whenever the source is a Callable, even when it fails, so the caller must
        // not also subscribe normally. A null value completes the observer empty without calling
        // the mapper. A null from the mapper throws inside the try and reaches the observer as an
        // error.
        if (source instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<R> c = (Callable<R>) source;

            c8.d_2 cs;

            try {
                R v = c.call();

                if (v != null) {
                    cs = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null CompletableSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                m.c_2.J(ex);
                g8.e_2.error(ex, s);
                return true;
            }

            if (cs == null) {
                g8.e_2.complete(s);
            } else {
                cs.b(s);
            }
            return true;
        }
        return false;
    }

    /**
     * 如果源是一个可调用的，则调用它并将值映射到一个MaybeSource并将其订阅到s；如果源是一个Callable，则返回true。
     *
     * @param <T>    下游的值类型
     * @param <R>    调用对象值的类型
     * @param source the source to a callable value
     * @param mapper mapper from the callable's value to a MaybeSource
     * @param s      the downstream observer
     * @return true 如果源是一个可调用的
     */
    public static <T, R> boolean tryCallableMaybe(Object source, f8.o_2<? super R, ? extends j_2> mapper, s_2 s) {
        // Same contract as tryCallableCompletable, but non-null sources are subscribed through an
        // l8.a_2 wrapper.
        if (source instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<R> c = (Callable<R>) source;
            j_2 ms;

            try {
                R v = c.call();

                if (v != null) {
                    ms = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null MaybeSource");
                } else {
                    ms = null;
                }
            } catch (Throwable ex) {
                m.c_2.J(ex);
                g8.e_2.error(ex, s);
                return true;
            }

            if (ms == null) {
                g8.e_2.complete(s);
            } else {
                ms.b(new l8.a_2<T>(s));
            }
            return true;
        }
        return false;
    }

    /**
     * 如果源是一个可调用的，则调用它并将值映射到一个SingleSource并订阅到s，如果s是一个Callable，则返回true。
     *
     * @param <R>    调用对象值的类型
     * @param source the source to a callable value
     * @param mapper the mapper from the callable's value to a source
     * @param s            the downstream observer
     * @return true 如果源是一个可调用的
     */
    public static <T, R> boolean tryCallableSingle(Object source, f8.o_2<? super R, ? extends w_2> mapper, s_2 s) {
        // Same contract as tryCallableCompletable, but non-null sources are subscribed through an
        // o8.b_2.a_2 wrapper.
        if (source instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<R> c = (Callable<R>) source;
            w_2 cs;

            try {
                R v = c.call();

                if (v != null) {
                    cs = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null SingleSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                m.c_2.J(ex);
                g8.e_2.error(ex, s);
                return true;
            }

            if (cs == null) {
                g8.e_2.complete(s);
            } else {
                cs.b(new o8.b_2.a_2<R>(s));
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null if the file cannot be read or MD5 is unavailable. The stream is always closed
     * in finally.
     */
    public static String md5File(File file) {
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = fileInputStream.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            return toHex(messageDigest.digest());
        } catch (IOException ignored) {
        } catch (NoSuchAlgorithmException e) {
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
            }
        }

        return null;
    }

    public static String toHex(byte[] bytes) {
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // OR-ing 0x100 forces three hex digits, and dropping the first keeps exactly two. For
            // example, 0x0A becomes "10a" and then "0a".
            ret.append(
                    Integer.toHexString((bytes[i] & 0xFF) | 0x100).substring(1, 3));
        }
        return ret.toString();
    }

    public static final int calculateCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        } else if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            // Sizes the map so the expected entries fit under a 0.75 load factor: 12 gives 12 /
            // 0.75 + 1 = 17. Negative sizes are returned unchanged, and sizes of 2^30 or more give
            // Integer.MAX_VALUE.
            return expectedSize < 1073741824 ? (int) ((float) expectedSize / 0.75F + 1.0f) : Integer.MAX_VALUE;
        }
    }

    public static final Map firstEntryMap(Map m) {
        // An empty map throws NoSuchElementException here. The returned map is immutable.
        Map.Entry entry = (Map.Entry) m.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        k.e_2.i(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    @Override
    public Object c() {
        // A fresh deque is returned on every call.
        return new ArrayDeque();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
