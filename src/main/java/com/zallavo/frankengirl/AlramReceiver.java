/*
 * Posts a status-bar notification with the default sound, and shows a long toast, saying every
 * culture has finished whenever this receiver gets a broadcast. Tapping the notification opens
 * AppActivity. The text is chosen by matching the default locale string against Korean and
 * Japanese, with English for every other locale.
 */
package com.zallavo.frankengirl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Locale;

public class AlramReceiver extends BroadcastReceiver{
	 @Override
	    public void onReceive(Context context, Intent intent) {
		 
		 
		 showNotification(context, R.drawable.icon);
	 }
	 
	 private void showNotification(Context context, int statusBarIconID)
		 {
		 Intent contentIntent=new Intent(context, AppActivity.class);
		 // Request code 0 with FLAG_UPDATE_CURRENT means later alarms reuse and update the same
		 // PendingIntent instead of creating new ones.
		 PendingIntent appIntent=PendingIntent.getActivity(context,0, contentIntent,
		 PendingIntent.FLAG_UPDATE_CURRENT);
		 
		 Notification notif=new Notification();

		 notif.icon=R.drawable.icon;
		 notif.when = System.currentTimeMillis();
		 notif.number=0;
		 notif.defaults=Notification.DEFAULT_SOUND;
		 // Auto-cancel removes the notification once the user taps it.
		 notif.flags=Notification.FLAG_AUTO_CANCEL;
		
		 // Locale toString yields language_COUNTRY, so "ko" alone or "ja_US" does not match and
		 // falls through to English.
		 String locale = Locale.getDefault().toString();
		 
		 String title;
		 String status;
		 
		 
		 if (locale.equals("ko_KR")) {//한국어
			 notif.tickerText = "모든 세포들의 배양이 완료되었습니다. 결과물을 확인해 보러 가실까요?";
			 title = "세포소녀";
			 status = "모든 세포들의 배양이 완료되었습니다. 결과물을 확인해 보러 가실까요?";
			 Toast.makeText(context, "모든 세포들의 배양이 완료되었습니다. 결과물을 확인해 보러 가실까요?", Toast.LENGTH_LONG).show();
		 }else if (locale.equals("ja_JP")){// 일본어
			 notif.tickerText = "すべての細胞の培養が完了しました。\n結果を確認しに行きませんか?";
			 title = "細胞少女";
			 status = "すべての細胞の培養が完了しました。\n結果を確認しに行きませんか?";
			 Toast.makeText(context, "すべての細胞の培養が完了しました。\n結果を確認しに行きませんか?", Toast.LENGTH_LONG).show();
		 }else{//영어
			 notif.tickerText = "All culture processes have been completed. Let's take a look at the results!";
			 title = "frankengirl";
			 status = "All culture processes have been completed. Let's take a look at the results!";
			 Toast.makeText(context, "All culture processes have been completed. Let's take a look at the results!", Toast.LENGTH_LONG).show();
		 }	 
		         
		 notif.setLatestEventInfo(context,title,status,appIntent);
		 
		 NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		 // The fixed id 0 makes each new alarm replace the previous notification rather than stack
		 // another one.
		 nm.notify(0,notif);
		 
		 
		 }
	}
