/*
 * Robolectric tests that fire AlramReceiver under a chosen default locale and check the toast and
 * the notification it posts with id 0. Each test goes through the broadcast helper, which sets the
 * locale before sending so the receiver reads it, then drains the main looper so delivery has
 * happened before anything is read.
 */
package com.zallavo.frankengirl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlramReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager nm = app.getSystemService(NotificationManager.class);

	private Notification broadcast(Locale locale) {
		Locale.setDefault(locale);
		app.sendBroadcast(new Intent(app, AlramReceiver.class));
		// The broadcast is only queued on the main looper, so without idling no notification would
		// exist yet.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(nm).getNotification(0);
	}

	private static String title(Notification n) {
		return n.extras.getString(Notification.EXTRA_TITLE);
	}

	@Test
	public void alarmShowsKoreanToastAndNotice() {
		// Broadcasting twice with the size check below shows a repost under id 0 replaces the
		// earlier notification rather than adding one.
		broadcast(Locale.KOREA);
		Notification n = broadcast(Locale.KOREA);
		String text = "모든 세포들의 배양이 완료되었습니다. 결과물을 확인해 보러 가실까요?";
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals("세포소녀", title(n));
		assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(text, n.tickerText);
		assertEquals(R.drawable.icon, n.icon);
		// Equality, not a bit test, so no flag other than auto-cancel may be set.
		assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags);
		assertEquals(Notification.DEFAULT_SOUND, n.defaults);
		assertEquals(1, shadowOf(nm).size());
	}

	@Test
	public void onlyExactLocaleIsTranslated() {
		assertEquals("細胞少女", title(broadcast(Locale.JAPAN)));
		// Korean without a country falls back to the default title, so the match needs both
		// language and country.
		assertEquals("frankengirl", title(broadcast(new Locale("ko"))));
	}

	@Test
	public void tapOpensAppActivity() throws Exception {
		broadcast(Locale.US).contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
		// The notification must open the package's launcher activity.
		assertEquals(started.getComponent(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent());
	}
}
