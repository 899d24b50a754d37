/*
 * Central logging entry: verbose, debug, info and warn map to fixed severities and forward to log,
 * and logException renders a throwable and its causes as text logged at WARN. log compares the
 * severity with the configured logLevel and rejects unknown severities.
 */
package app.util;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

import app.common.ResultCodeUtil;
import app.error.LogLevelException;

/**
 * 请使用该类打印日志信息
 */
public final class Logger {
	public static int logLevel = 1;
	
	static{
		new SimpleDateFormat("yyyy-MM-dd-HHmmss");
	}

	/**
	 * 打印异常信息
	 * 
	 */
	public static void logException(String TAG,Throwable e){
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		
		e.printStackTrace(pw);
		
		Throwable cause = e.getCause();
		while(cause!=null){
			cause.printStackTrace(pw);
			cause = cause.getCause();
		}
		pw.close();
		
		log(Logger.WARN, sw.toString());
	}
	
	/**
	 * 打印调试信息
	 */
	public static void verbose(final String classStr,final String info){		
		log(Logger.VERBOSE, info);
	}

	public static void warn(final String classStr, final String info){
		log(Logger.WARN, info);
	}

	public static void debug(final String classStr, final String info){
		log(Logger.DEBUG, info);
	}

	public static void info(final String classStr, final String info){
		log(Logger.INFO, info);
	}
	
	/**
	 * Numeric order is VERBOSE 2, DEBUG 3, INFO 4, WARN 5; log also accepts 1 and 6.
	 */
	public static final int VERBOSE = 0x02;
	public static final int INFO 	= 0x04;
	public static final int DEBUG 	= 0x03;
	public static final int WARN 	= 0x05;
	
	/**
	 * 记录日志
	 */
	public static void log(final int severity, String msgText){
		// A message passes when its severity minus 1 is at least logLevel as converted by
		// ResultCodeUtil.toLevel.
		boolean ft = severity - 1 >= ResultCodeUtil.toLevel(logLevel);
		if (ft) {
			android.os.Process.myPid();
			Thread.currentThread().getId();
			
			// level 6 skips the caller lookup
			if (6 != severity) {
				StackTraceElement[] stes = new Exception().getStackTrace();
				StackTraceElement ste = stes[3];
				
				ste.getFileName();
				ste.getMethodName();
				ste.getLineNumber();
			}
			
			TextUtils.isEmpty(msgText);
			// Past the threshold only severities 1 to 6 are accepted, and any other value throws
			// LogLevelException; below the threshold the method returns without this check.
			if (1 != severity
					&& Logger.VERBOSE != severity 
					&& Logger.DEBUG != severity 
					&& Logger.INFO != severity 
					&& Logger.WARN != severity
					&& 6 != severity) {
				throw new LogLevelException();	
			}
		}
		
	}
}
