/*
 * Static helpers for money text, SHA-1 hashing, device ids and reflective system-property reads.
 * getDeviceId builds a string from device fields, hashes it through sha1 (which uses bytesToHex),
 * and caches the result in deviceId.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import app.core.AppContext;

/**
 * 普通工具包
 */
public final class CommonUtils {
	
	/**
	 * Cache for getDeviceId; empty means not yet computed, and only a successful hash fills it.
	 */
	public static String deviceId = "";

	/**
	 * 金额格式化,小数点前三位用，隔开，小数点后保留两位
	 */
	public static String formatMoney(Integer money) throws Exception {
		// A null money throws NullPointerException here; a value failing the digit pattern throws
		// a plain Exception.
		if (!money.toString().matches("\\-?[0-9]+")) {
			throw new Exception("\u91d1\u989d\u683c\u5f0f\u6709\u8bef");
		}
		String str = "";
		boolean boo = false;
		String tem = money.toString();
		// The sign is removed before grouping and put back at the end, so -5 yields -0.05.
		if(tem.charAt(0) == '-'){
			boo = true;
			tem = tem.substring(1);
		}
		StringBuffer sbStr = new StringBuffer();
		if(tem.length()==1){
			sbStr.append("0.0").append(tem);
		}else if(tem.length()==2){
			sbStr.append("0.").append(tem);
		}else{
			String s1 = tem.substring(0, tem.length()-2);
			// The last two digits become the fraction. Integer-part digits are appended from the
			// right, with a comma before every fourth, and then reversed: 1234567 gives s1 12345,
			// built as 543,21, reversed to 12,345 and finished as 12,345.67.
			for(int i = 1;i<=s1.length();i++){
				if((i-1)%3==0&&i!=1){
					sbStr.append(",");
				}
				sbStr.append(s1.substring(s1.length()-i, s1.length()-i+1));
			}
			sbStr.reverse().append(".").append(tem.substring(tem.length()-2));
		}
		str = sbStr.toString();
		if(boo){
			str = new StringBuilder("-").append(str).toString();
		}
		return str;
	}
	
	/**
	 * 根据sha-1算法，将字符串转化为哈希显示
	 * @param data 加密数据
	 * @return 返回加密后数据
	 */
	public static final String sha1(final String data) {
        // Null or empty input throws IllegalArgumentException. If SHA-1 or UTF-8 is unavailable,
        // the exception is printed and an empty string is returned; otherwise the 20-byte digest
        // comes back as 40 lowercase hex characters.
        if(TextUtils.isEmpty(data)){
        	throw new IllegalArgumentException("\u8bf7\u8bbe\u7f6e\u8981\u52a0\u5bc6\u7684\u5185\u5bb9");
        }
        String sha1 = "";
        try {
            MessageDigest crypt = MessageDigest.getInstance("sha-1");
            crypt.update(data.getBytes("UTF8"));
            sha1 = bytesToHex(crypt.digest());
        } catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        return sha1;
    }

	/**
	 * 获取设备ID
	 */
	public static String getDeviceId(){
		/* 第一次启动应用的时候是不需要获取deviceId */
		if(PrefsUtils.getBoolean(AppContext.context, "key_first_start",true)){
			// While the first-start flag is true or unset, an empty id is returned and nothing is
			// cached.
			return "";
		}
		if (!TextUtils.isEmpty(deviceId)) {
			return deviceId;
		}
			
		StringBuilder sbDeviceId = new StringBuilder(); 
		Logger.log(Logger.VERBOSE, "androidid:");
		String uuid;
		try {
			// The prefix is followed by eight digits, each one Build field's length modulo 10; any
			// exception here, such as from a null field, leaves uuid empty.
			String board = "9874234" 
					+ Build.BOARD.length() % 10 + 
					Build.BRAND.length() % 10 +
					Build.DEVICE.length() % 10 +
					Build.HARDWARE.length() % 10 +
					Build.ID.length() % 10 +
					Build.MODEL.length() % 10 +
					Build.PRODUCT.length() % 10 +
					Build.SERIAL.length() % 10;
			// Both int hash codes are widened to long for the UUID halves; with dashes removed,
			// the text is 32 hex characters.
			uuid = new UUID(board.hashCode(), Build.SERIAL.hashCode()).toString();
		} catch(Exception e) {
			e.printStackTrace();
			uuid = "";
		}
		uuid = uuid.replace("-", "");
		Logger.log(Logger.VERBOSE, "uuid:" + uuid);
		if (uuid != null && uuid.length() > 0) {
			sbDeviceId.append(uuid);
		}
		String value = sbDeviceId.toString();
		if(value != null && value.length() > 0) {
			try {
				Logger.log(Logger.VERBOSE, "sbDeviceId:" + sbDeviceId.toString());
				value = sha1(sbDeviceId.toString());
				Logger.log(Logger.VERBOSE, "sha1:" + value);
				if (value != null && value.length() > 0) {
					deviceId = value;
					return deviceId;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Fallback when hashing yields nothing: a random 32-hex-character id that is not cached,
		// so each such call returns a different value.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 字节转化成16进制
	 */
	public static String bytesToHex(final byte[] message) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < message.length; i++) {
            // OR-ing 0x100 forces three hex digits, and substring(1, 3) keeps the last two with
            // any leading zero: byte 0x0A gives 10a, then 0a; byte -1 gives 1ff, then ff.
            hexString.append(Integer.toHexString(message[i] & 0xFF | 0x100).substring(1, 3));
        }
        return hexString.toString();
    }

	/**
	 * 反射方法,getSystemProperty
	 */
	public static Object getSystemProperty(Object args[]) throws Exception {
    	 Class<?> c;
    	 // Wrapper types map to their primitive types and Strings keep their class, so
    	 // {"ro.build.version.release", ""} looks up get(String, String). A null argument throws
    	 // NullPointerException, and a missing overload or failed invoke propagates.
    	 c = Class.forName("android.os.SystemProperties");
    	 if(args.length>0){
    		 Class<?>[] parameterTypes = new Class<?>[args.length];
    		 for (int i = 0; i < args.length; i++) {
    			 Object object = args[i];
        		 Logger.log(Logger.VERBOSE, "arg0:"+object);
        		 Class<?> objClass = object.getClass(); 
        		 if (!objClass.isPrimitive()) {
        			 Logger.log(Logger.VERBOSE, "objClass:"+objClass);
        			 if(object instanceof Integer){
        				 Logger.log(Logger.VERBOSE, "arg0:"+object);
        				 objClass = Integer.TYPE;
        			 }else if(object instanceof Long){
        				 objClass = Long.TYPE;
        			 }else if(object instanceof Double){
        				 objClass = Double.TYPE;
        			 }else if(object instanceof Float){
        				 objClass = Float.TYPE;
        			 }else if(object instanceof Boolean){
        				 objClass = Boolean.TYPE;
        			 }else if(object instanceof Byte){
        				 objClass = Byte.TYPE;
        			 }else if(object instanceof Character){
        				 objClass = Character.TYPE;
        			 }
        		 }
        		 parameterTypes[i] = objClass;
	          }
    		Method method = c.getMethod("get", parameterTypes);
    		return method.invoke(null, args);
    	 }else{
    		 Method method = c.getMethod("get");
    		 return method.invoke(null);
    	 }
    }
	
}
