/*
 * Keeps string values encrypted with Crypto.getKey() in two stores: a JSON cache that
 * ActivityTracker.load returns for each file name, and Android SharedPreferences written through
 * PreferenceWriter. Each getter decrypts on read. It returns null on empty input, on a missing
 * entry or on any Throwable, so callers cannot tell an absent value from a failed read.
 * getConfigValue and putConfigValue are synchronized on the class, so a cache read and a cache
 * update never interleave. putConfigValue also clears a system property and deletes a file under
 * external storage, both named after the file.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import device.StorageUtil;

import org.json.JSONObject;

import crypto.Crypto;

import util.CornerTreatment;
import util.PreferenceWriter;
import config.ActivityTracker;

/**
 * 加密存储
 *
 */
public class SecureStorage {

    public synchronized static String getConfigValue(String fileName, String key){
        String result = null;
        if(CornerTreatment.isEmpty(fileName) || CornerTreatment.isEmpty(key)) return result;
        try{
            String cache = ActivityTracker.load(fileName);
            if(!CornerTreatment.isEmpty(cache)){
                JSONObject obj = new JSONObject(cache);
                // A missing key makes getString throw, and the catch turns that into a null result
                // instead of an exception.
                String encryptedValue = obj.getString(key);
                if(!CornerTreatment.isEmpty(encryptedValue)) {
                    result = Crypto.decrypt(Crypto.getKey(), encryptedValue);
                }
            }
        } catch(Throwable e){
        }
        return result;
    }

    public static String getSharedPreference(Context context, String fileName, String key){
        String result = null;
        if(context == null || CornerTreatment.isEmpty(fileName) || CornerTreatment.isEmpty(key)) return result;
        try{
            SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // The empty default sends an absent key to the null result without calling decrypt.
            String encryptedValue = preferences.getString(key, "");
            if(!CornerTreatment.isEmpty(encryptedValue)) {
                result = Crypto.decrypt(Crypto.getKey(), encryptedValue);
            }
        } catch(Throwable e){
        }
        return result;
    }

    public static void putSharedPreference(Context context, String fileName, String key, String value){
        if(CornerTreatment.isEmpty(fileName) || CornerTreatment.isEmpty(key)
                || context == null) return;
        try{
            // Only this one key is handed to PreferenceWriter; encryption or save failures are
            // swallowed and the caller gets no signal.
            String encryptedValue = Crypto.encrypt(Crypto.getKey(), value);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(key, encryptedValue);
            PreferenceWriter.save(context, fileName, map);
        } catch(Throwable e){
        }
    }

    public synchronized static void putConfigValue(String fileName, String key, String value){
        if(CornerTreatment.isEmpty(fileName) || CornerTreatment.isEmpty(key)) return;
        try{
            String cache = ActivityTracker.load(fileName);
            JSONObject result = new JSONObject();
            // Unparsable cached JSON is dropped, so the result becomes a fresh object holding only
            // this key.
            if(CornerTreatment.isNotEmpty(cache)){
                try {
                    JSONObject obj = new JSONObject(cache);
                    result = obj;
                } catch (Exception e) {
                }
            }
            result.put(key, Crypto.encrypt(Crypto.getKey(), value));
            result.toString();

            // 移除尽可能不使用的缓存
            removeExCacheData(fileName);
        } catch(Throwable e){
        }
    }

    private static void removeExCacheData(String fileName){
        try{
            System.clearProperty(fileName);
        }catch(Throwable t){
        }

        // Deletes .SystemConfig/<fileName> under external storage only when storage is ready and
        // the path is a regular file; a directory at that path is left in place.
        if (StorageUtil.isStorageReady()) {
            String path = ".SystemConfig" + File.separator + fileName;
            try{
                if(StorageUtil.isStorageReady()){
                    File file = new File(Environment.getExternalStorageDirectory(), path);
                    if(file.exists() && file.isFile()){
                        file.delete();
                    }
                }
            }catch(Exception e){
            }
        }
    }
}
