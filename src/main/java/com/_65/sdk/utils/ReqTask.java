/*
 * Runs one form POST as an AsyncTask. doInBackground encodes the map in iteration order as
 * key=value pairs joined by &, sends them to url and returns the reply body. onPostExecute then
 * hands that string to the delegate. A non-200 status or any exception yields null, which the base
 * AsynTaskDelegateBase reports as a failed login.
 */
package com._65.sdk.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts a map as a form to a url off the main thread, and hands the reply, or null when the
 * request failed, to the delegate on the main thread.
 */
public class ReqTask extends AsyncTask<Void, Void, String> {

	private AsynTaskDelegateBase delegate;
	private Map<String, String> params;
	private String url;

	public ReqTask(AsynTaskDelegateBase delegate, Map<String, String> params, String url) {
		this.delegate = delegate;
		this.params = params;
		this.url = url;
	}

	@Override
	protected String doInBackground(Void... voids) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Key and value are both URL-encoded as UTF-8, and a null value goes out as the
				// text "null". For example, {action=role, role_name=A B} becomes
				// "action=role&role_name=A+B".
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
			byte[] data = form.toString().getBytes("UTF-8");

			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Connect and read each give up after 10 s. That surfaces as an exception and so as a
			// null result.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(data);
			out.close();

			// Only status 200 counts as an answer. Any other status is logged and returns null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e("ReqTask", url + " answered " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				reply.write(buffer, 0, len);
			}
			in.close();
			// The body is read fully into memory and decoded as UTF-8, whatever charset the server
			// declares.
			return reply.toString("UTF-8");
		} catch (Exception e) {
			Log.e("ReqTask", url + " failed: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs on the main thread, so the delegate can call straight into _65SDK and its listener.
		delegate.onResult(result);
	}
}
