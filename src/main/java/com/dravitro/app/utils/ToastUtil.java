/*
 * Shows toasts with a custom layout from any thread. Each show call posts a Runnable to the main
 * looper of the stored Context, and that Runnable builds or reuses one shared Toast. setContext
 * must run before any show call, or post throws. Later calls only replace the message and duration
 * on the same toast.
 */
package com.dravitro.app.utils;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dravitro.app.R;

public class ToastUtil {
	private static Context mContext;
	private static Toast toast;
	private ToastUtil(){}
	
	public static void setContext(Context context){
		mContext = context;
	}

	public static void post(Runnable r){
		if(mContext==null){
			throw new NullPointerException("----使用本工具类需要调用ToastUtil.setContext()");
		}
		// Posting to the main looper means makeToast and the static toast field are only touched
		// on the main thread, even when show is called from a worker thread.
		Handler handler = new Handler(mContext.getMainLooper());
		handler.post(r);
	}
	
	public static void show(final String message){
		post(new Runnable() {

			@Override
			public void run() {
				makeToast(Toast.LENGTH_SHORT,message).show();

			}
		});
	}
	
	public static void show(final int resId){
		post(new Runnable() {

			@Override
			public void run() {
				// The string resource is resolved when the Runnable runs, not when show is called.
				makeToast(Toast.LENGTH_SHORT,mContext.getString(resId)).show();

			}
		});
	}
	
	public static void showLong(final String message){
		post(new Runnable() {

			@Override
			public void run() {
				makeToast(Toast.LENGTH_LONG,message).show();

			}
		});
	}

	private static Toast makeToast(int duration, String message) {
		if(toast==null){
			toast = Toast.makeText(mContext, message, duration);
			LayoutInflater inflate = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflate.inflate(R.layout.view_toast, null);
			toast.setView(v);
			// setText must follow setView, because it looks up tv_message inside the toast's view.
			setText(message);
			toast.setDuration(duration);
			return toast;
		}else{
			setText(message);
			toast.setDuration(duration);
			return toast;
		}
	}
	
	private static void setText(String message){
		TextView tv=toast.getView().findViewById(R.id.tv_message);
		tv.setText(message);
	}

}
