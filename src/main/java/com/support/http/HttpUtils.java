package com.support.http;

import android.content.Context;

import com.jaltetec.zhijiake.common.App;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.ApkUtils;
import com.utils.tools.LogUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Response;

/**
 * 网络请求工具类
 */
public class HttpUtils {

	// 请求过期时间
	private final static int OUT_TIME = 1 * 60000;

	/**
	 * 采用get方式访问服务器,带apiParams参数,默认过期时间1分钟
	 * 
	 * @param context
	 * @param url
	 * @param apiParams
	 * @param callback
	 */
	public static void get(Context context, String url, ApiParams apiParams,
			Callback callback) {
		get(context, getUrl(url, apiParams), OUT_TIME, callback);
	}

	/**
	 * 采用get方式访问服务器,带apiParams参数
	 * 
	 * @param context
	 * @param url
	 * @param apiParams
	 * @param timeOut
	 * @param callback
	 */
	public static void get(Context context, String url, ApiParams apiParams,
			long timeOut, Callback callback) {
		get(context, getUrl(url, apiParams), timeOut, callback);
	}

	/**
	 * 采用get方式访问服务器
	 * 
	 * @param context
	 * @param url
	 * @param timeOut
	 * @param callback
	 */
	public static void get(Context context, String url, long timeOut,
			Callback callback) {
		// The context is the request tag, so cancel(context) drops this call. One timeout covers
		// connect, read and write. HTTP_APPVERSION always comes from App's context, not the
		// caller's.
		OkHttpUtils.get().tag(context).url(url)
				.addHeader("HTTP_APPVERSION", ApkUtils.getVersionName(App.getContext()))
				.build().connTimeOut(timeOut).readTimeOut(timeOut)
				.writeTimeOut(timeOut).execute(callback);
	}

	/**
	 * The User-Agent is "ziizaa_" plus the version name from the caller's context.
	 */
	public static void post(Context context, String url, ApiParams params,long timeOut, Callback callback) {
		OkHttpUtils.post().tag(context).url(url)
			.addHeader("User-Agent", "ziizaa_" + ApkUtils.getVersionName(context))
			.addHeader("HTTP_APPVERSION", ApkUtils.getVersionName(App.getContext()))
			.params(params)
			.build()
			.connTimeOut(timeOut)
			.execute(callback);
	}
	/**
	 * 采用post方式访问服务器
	 * 
	 * @param context
	 * @param url
	 * @param params
	 * @param callback
	 */
	public static void post(Context context, String url, ApiParams params,Callback callback) {
		// OUT_TIME is 60000 ms, so the default timeout is one minute.
		post(context, url, params, OUT_TIME, callback);
	}
	
	/**
	 * Blocks the calling thread and returns the Response, or throws. The caller owns the Response
	 * and must close it.
	 */
	public static Response getAsync(Context context, long timeOut, String url) throws Exception{
		return OkHttpUtils.get().tag(context).url(url)
				.build().connTimeOut(timeOut)
				.execute();
	}

	/**
	 * 同步get
	 * @param context
	 * @param apiParams
	 * @param timeOut
	 * @param url
	 * @return
	 * @throws Exception
	 */
	public static Response getAsync(Context context, ApiParams apiParams, long timeOut, String url) throws Exception{
		return getAsync(context, timeOut, getUrl(url, apiParams));
	}

	/**
	 * 同步get
	 * @param context
	 * @param apiParams
	 * @param url
	 * @return
	 * @throws Exception
	 */
	public static Response getAsync(Context context, ApiParams apiParams, String url) throws Exception{
		return getAsync(context, OUT_TIME, getUrl(url, apiParams));
	}

	/**
	 * 异步文件下载
	 * 
	 * @param url
	 * @param callback
	 */
	public static void downloadFile(String url, Callback callback) {
		// No tag is set, so cancel(Context) never reaches this download.
		OkHttpUtils.get().url(url).build().execute(callback);
	}

	/**
	 * 异步文件上传
	 * 
	 * @param f
	 *            文件
	 * @param url
	 * @param callback
	 */
	public static void uploadFile(File f, String url, Callback callback) {
		// The file goes in the multipart field "tempFile". The request is untagged.
		OkHttpUtils.post()
				.addFile("tempFile", f.getName(), f)
				.url(url).build().execute(callback);
	}
	
	/**
	 * 文件上传
	 * @param f
	 * @param url
	 * @param callback
	 */
	public static void uploadFiles(File f, String url, Callback callback) {
		// Same as uploadFile except the field name is "image".
		OkHttpUtils.post()
				.addFile("image", f.getName(), f)
				.url(url).build().execute(callback);
	}

	/**
	 * 取消
	 * 
	 * @param context
	 */
	public static void cancel(Context context) {
		OkHttpUtils.getInstance().cancelTag(context);
	}

	private static String encodeValue(String value) {
		if (value == null) {
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	public static String getUrl(String url, ApiParams apiParams) {
		StringBuilder sb=new StringBuilder();
		sb.append(url);
		if(!url.contains("?") && !url.contains("&")) {
			sb.append("?");		
		}
		if (apiParams != null) {
			if (!url.endsWith("?")) {
				sb.append("&");
			}
			for (Map.Entry<String, String> entry : apiParams.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				sb.append(key + "=");
				sb.append(encodeValue(value));
				sb.append("&");
			}
			// Removes the single "&" left after the last pair.
			if(sb.toString().endsWith("&")) {
				sb.deleteCharAt(sb.length() - 1);			
			}
		}
		// Every built URL is logged at error level.
		LogUtils.e(sb.toString());
		return sb.toString();
	}

}
