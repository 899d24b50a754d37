/*
 * Static helpers for character checks on input text, length checks, recursive deletion and sizing
 * of files, readable size text, and a few device values. getCacheSize chains getFolderSize into
 * formatFileSize, getOsVersion reads a system property through CommonUtils.getSystemProperty, and
 * deleteFolder recurses through itself and deleteFile.
 */
package app.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.math.BigDecimal;

/**
 * 文件操作工具类
 */
public final class FileUtils {

	/**
	 * 获取字符串是否包含字母
	 * @return  true包含字母  false 不包含字母
	 */
	public static boolean containsLetter(String text) {

		// A null text throws NullPointerException and an empty one returns false;
		// Character.isLetter counts letters of any script, not just ASCII.
		char[] textCharArr = text.toCharArray();
		int i = 0; // 统计有多少字母
		for (int j = 0; j < textCharArr.length; j++) {
			if (Character.isLetter(textCharArr[j])) {
				i++;
			}
		}
		return i >= 1 ? true : false;
	}

	/**
	 * 获取字符串是否包含数字
	 */
	public static boolean containsDigit(String text) {

		char[] textCharArr = text.toCharArray();
		int i = 0; // 统计有多少数字
		for (int j = 0; j < textCharArr.length; j++) {
			if (Character.isDigit(textCharArr[j])) {
				i++;
			}
		}
		return i >= 1 ? true : false;
	}

	/**
	 * 获取字符串是否包含特殊字符
	 */
	public static boolean containsSpecialChar(String text) {
        // The set holds the 32 ASCII punctuation characters; spaces and non-ASCII symbols do not
        // count.
        String specialStr = "!\"#$%&\'()*+,-./:;<=>?@[\\]^_`{|}~";
		char[] textCharArr = text.toCharArray();
		int i = 0; // 统计有多少特殊字符
		for (int j = 0; j < textCharArr.length; j++) {
			if (specialStr.indexOf(textCharArr[j]) != -1) {
				i++;
			}
		}
		return i >= 1 ? true : false;
	}


	/**
	 * 判断输入框字符串长度是否在规定范围内，是：true，否：false
	 */
	public static boolean checkLength(String str, String min,String max) {
		// Bounds are decimal strings and both are inclusive. A blank min means 0 and a blank max
		// means no upper limit, so ("abcd", "2", "4") is true and ("abcde", "", "4") is false. A
		// non-numeric bound throws NumberFormatException.
		if (StringUtils.isBlank(max)) {
			return str.length() >= (StringUtils.isBlank(min) ? 0 : Integer.parseInt(min));
		}else{
			return str.length() >= (StringUtils.isBlank(min) ? 0 : Integer.parseInt(min))
					&&str.length()<=Integer.parseInt(max);
		}
	}
	
	/**
	 * 关闭连接
	 * 
	 */
	public static void closeQuietly(Closeable closeable){
		// Null is ignored, and close failures are printed rather than thrown.
		if(closeable!=null){
			try {
				closeable.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 删除文件夹 包含文件
	 * @param folderPath 文件夹完整绝对路径
	 */
	public static  boolean deleteFolder(final String folderPath) {  
    	String newPath;
    	if(!folderPath.endsWith(File.separator)){
    		newPath = folderPath + File.separator;
    	}else{
    		newPath = folderPath;
    	}
        File myFilePath = new File(newPath);  
        // A missing path or a regular file returns false without deleting anything.
        if (!myFilePath.exists() || !myFilePath.isDirectory()) {
            return false;  
        }
        // Children are deleted depth first, and the walk stops at the first failure, leaving
        // earlier deletions done. The folder itself is removed only after every child was, so an
        // empty folder is deleted directly.
        File[] tmp =  myFilePath.listFiles();  
        boolean success = true;
        for (int i = 0; i < tmp.length; i++) {  
            if (tmp[i].isFile()) {
            	success =  deleteFile(tmp[i].getAbsolutePath());  
            }else{  
            	success =  deleteFolder(tmp[i].getAbsolutePath());  
            }
            if(!success){
            	return false;//停止循环
            }
        }  
        if(!success){
        	return false;
        }else{
        	return myFilePath.delete();  
        }
    }  
	
	/**
	 * 删除文件
	 */
	public static  boolean deleteFile(final String filePath){
		boolean result = false;
		File newFile = new File(filePath);
		// Returns false for directories and missing paths, and true only when the delete succeeds.
		if(newFile.isFile()&&newFile.exists()){
			result = newFile.delete();
		}
		return result;
	}

	/**
	 * 获取操作系统版本
	 */
	@SuppressWarnings("finally")
	public static String getOsVersion(){
		String osVersion = "";
		try {
			// The empty second argument is the default for get; returning from finally turns any
			// failure into the empty string, which is why the finally warning is suppressed.
			osVersion = (String) CommonUtils.getSystemProperty(new Object[]{"ro.build.version.release", ""});
			Logger.log(Logger.VERBOSE, "get property,ro.build.version.release = "+osVersion);  
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			return osVersion;
		}
	}
	
	/**
	 * 返回文件夹总大小
	 * 
	 * @param ：文件夹
	 */
	public static long getFolderSize(File file) throws Exception {
		long size = 0;
		try {
			// A non-directory gives a null list whose length throws; the catch prints it, and this
			// level returns what it had summed so far, 0 in that case.
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
	
	/**
	 * 格式化单位  四舍五入
	 */
	public static String formatFileSize(double fileS) {
		// Each step divides by 1024, and the first quotient below 1 picks the unit of the previous
		// value: 500 gives 500.0B and 1536 gives 1.50KB. setScale(2, 4) rounds half up to two
		// places.
		double megaByte = fileS / 1024;
		if (megaByte < 1) {
			String result1 = fileS+ "B";
			return result1;
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			String temp = result2.setScale(2, 4).toPlainString();
			String result1 = temp + "KB";
			return result1;
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			String temp = result3.setScale(2, 4).toPlainString();
			String result2 = temp + "MB";
			return result2;
		}
		double petaBytes = teraBytes / 1024;
		if (petaBytes < 1) {
			BigDecimal result4 = new BigDecimal(Double.toString(teraBytes));
			String temp = result4.setScale(2, 4).toPlainString();
			String result3 = temp + "GB";
			return result3;
		}
		BigDecimal result5 = new BigDecimal(petaBytes);
		String temp = result5.setScale(2, 4).toPlainString();
		String result4 = temp + "TB";
		return result4;
	}
	
	/**
	 * 获取缓存大小
	 */
	public static String getCacheSize(Context context){
		// Failures are printed and give an empty string.
		try {
			File file = context.getCacheDir();
			return FileUtils.formatFileSize(FileUtils.getFolderSize(file));
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return "";
	}
	/**
	 * Gets status bar height.
	 *
	 * @param context
	 *         the context
	 * @return the status bar height
	 */
	public static int getStatusBarHeight(Context context) {
		// 60 pixels is the fallback when the context is null or the platform has no
		// status_bar_height dimension.
		int result = 60;
		if (context == null) {
			return result;
		}
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
}
