/*
 * Saves a download body to a file and reports progress. parseNetworkResponse hands the response to
 * saveFile, which streams it into destFileDir/destFileName in 2048-byte chunks and posts each
 * progress fraction through the OkHttpUtils delivery to the abstract inProgress.
 */
package com.support.http.callback;

import com.support.http.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
	/**
	 * 目标文件存储的文件夹路径
	 */
	private String destFileDir;
	/**
	 * 目标文件存储的文件名
	 */
	private String destFileName;

	public FileCallBack(String destFileDir, String destFileName) {
		this.destFileDir = destFileDir;
		this.destFileName = destFileName;
	}

	@Override
	public File parseNetworkResponse(Response response) throws Exception {
		return saveFile(response);
	}

	public File saveFile(Response response) throws IOException {
		InputStream is = null;
		byte[] buf = new byte[2048];
		int len = 0;
		FileOutputStream fos = null;
		try {
			is = response.body().byteStream();
			// contentLength can be -1 when the size is unknown, which is why progress is posted
			// only when total is positive.
			final long total = response.body().contentLength();
			long sum = 0;

			File dir = new File(destFileDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(dir, destFileName);
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) != -1) {
				sum += len;
				fos.write(buf, 0, len);
				// Copied into a final local so the Runnable reports this chunk's running count;
				// with total 4096, the first 2048-byte chunk reports 0.5.
				final long finalSum = sum;
				// for update progressBar
				if (total > 0)
				OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
					@Override
					public void run() {
						inProgress(finalSum * 1.0f / total);
					}
				});
			}
			fos.flush();
			return file;
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
			}
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 文件下载的进度通知
	 * 
	 * @param progress
	 *            下载百分比
	 */
	@Override
	public abstract void inProgress(float progress);
}
