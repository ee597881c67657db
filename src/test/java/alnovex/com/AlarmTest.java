/*
 * Drives AlarmSettingsActivity under Robolectric by clicking its option rows and answering the
 * date and time pickers. The tests then check the "myAlarm" preferences, the shadow alarm manager
 * and notification id 1. Later tests start AlarmActivity, either by firing the scheduled
 * PendingIntent or by writing preferences directly, and check the looping sound and how the stored
 * time rolls forward. The helpers press a dialog's positive button and then idle the main looper,
 * so that posted work has run before any assertion.
 */
package alnovex.com;

import static alnovex.com.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;

/** Setting, cancelling and ringing the prayer alarm. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

	/**
	 * JUnit makes a new instance per test, so these handles are fresh each time;
	 * savingWithNoOption relies on the stored alarm type starting unset.
	 */
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences("myAlarm", Context.MODE_PRIVATE);
	ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	@Before
	public void hostDecodesSounds() {
		// Every data source is given empty media info, so the shadow player accepts the raw sounds
		// the activities set.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	AlarmSettingsActivity settings() {
		// Faith 0 and R.raw.om stand in for what PrayerViewActivity sends; the save is later
		// expected to store this same audio id.
		Intent intent = new Intent(app, AlarmSettingsActivity.class).putExtra("clicked_img", 0).putExtra("audio_ID", R.raw.om);
		return Robolectric.buildActivity(AlarmSettingsActivity.class, intent).setup().get();
	}

	static void pickTime(int hour, int minute) {
		// Works only right after a row click has shown a TimePickerDialog, since it takes whatever
		// dialog opened last.
		TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateTime(hour, minute);
		confirm(dialog);
	}

	static void confirm(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String row(AlarmSettingsActivity settings, int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** The stored time rolled by amount of field from today, as AlarmActivity writes it. */
	static String rolled(int field, int amount, String clock) {
		Calendar next = Calendar.getInstance();
		next.set(field, next.get(field) + amount);
		// The first ten characters of Date.toString are weekday, month and day, e.g. "Tue Mar 04",
		// and the clock is appended to match the stored form; set() with an overflowing value is
		// normalised by the lenient Calendar, so day 31 plus 1 becomes the 1st of the next month.
		return next.getTime().toString().substring(0, 10) + " " + clock;
	}

	@Test
	public void dailyAlarmIsStoredScheduledNotifiedAndShownOnReopen() {
		AlarmSettingsActivity settings = settings();
		settings.findViewById(R.id.dailyrelative).performClick();
		pickTime(12, 30);
		String shown = row(settings, R.id.daily_alarmtime);
		// The daily row shows weekday, month, day and a 12-hour clock, so 12:30 appears as "12:30
		// PM".
		assertTrue(shown, shown.matches("\\w{3} \\w{3} \\d\\d 12:30 PM"));
		assertEquals("", row(settings, R.id.monthly_alarmtime));
		settings.findViewById(R.id.save_btn).performClick();

		// The stored type counts days between rings: 1 here, 2 for every second day, 30 for
		// monthly, and 0 when no alarm is set.
		assertEquals(1, prefs.getInt(GlobalConstants.ALARMTYPE, 0));
		assertEquals(shown, prefs.getString(GlobalConstants.TIME, null));
		assertEquals(R.raw.om, prefs.getInt(GlobalConstants.ALARMAUDIO, 0));
		ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(12, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, at.get(Calendar.MINUTE));
		assertNotNull(notifications.getNotification(1));
		// A newly built settings screen reads the saved time back into the daily row.
		assertEquals(shown, row(settings(), R.id.daily_alarmtime));
	}

	@Test
	public void monthlyAlarmTakesDateThenTimeAndRepeatsByTheMonthsLength() {
		AlarmSettingsActivity settings = settings();
		settings.findViewById(R.id.monthlyrelative).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// January 2027 has 31 days, so the repeat below is 31 days even though the stored type is
		// 30.
		date.updateDate(2027, Calendar.JANUARY, 15);
		confirm(date);
		pickTime(8, 5);
		assertEquals("Fri Jan 15 08:05 AM", row(settings, R.id.monthly_alarmtime));
		settings.findViewById(R.id.save_btn).performClick();
		assertEquals(30, prefs.getInt(GlobalConstants.ALARMTYPE, 0));
		assertEquals(31 * AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().getIntervalMs());
	}

	@Test
	public void savingWithNoOptionOrNoTimePickedSchedulesNothing() {
		AlarmSettingsActivity settings = settings();
		settings.findViewById(R.id.save_btn).performClick();
		assertEquals("You Have Not Selected any Option to Set Alarm!", message());
		settings.findViewById(R.id.dailyrelative).performClick();
		// Cancelling the picker leaves the option without a time, which save rejects the same way
		// as no option.
		ShadowDialog.getLatestDialog().cancel();
		settings.findViewById(R.id.save_btn).performClick();
		assertEquals("You Have Not Selected any Option to Set Alarm!", message());
		assertNull(alarms.getNextScheduledAlarm());
		assertEquals(0, prefs.getInt(GlobalConstants.ALARMTYPE, 0));
	}

	@Test
	public void cancelSaysNoneIsSetOrConfirmsAndClearsTheAlarm() {
		AlarmSettingsActivity settings = settings();
		settings.findViewById(R.id.noalertsrelative).performClick();
		assertEquals("You Have Not Set Any Alarm!", message());

		settings.findViewById(R.id.day2relative).performClick();
		pickTime(6, 0);
		settings.findViewById(R.id.save_btn).performClick();
		// peek leaves the alarm recorded, so the assertNull after cancelling proves the app
		// removed it; getNextScheduledAlarm would have taken it out itself.
		assertEquals(2 * AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
		settings.findViewById(R.id.noalertsrelative).performClick();
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		// The default of -1 tells a written 0 apart from a missing key.
		assertEquals(0, prefs.getInt(GlobalConstants.ALARMTYPE, -1));
		assertNull(alarms.getNextScheduledAlarm());
		assertNull(notifications.getNotification(1));
		assertEquals("", row(settings, R.id.every2day_alarmtime));
	}

	@Test
	public void broadcastRingsTheStoredPrayerRollsTheTimeAndAnswers() throws Exception {
		AlarmSettingsActivity settings = settings();
		settings.findViewById(R.id.dailyrelative).performClick();
		pickTime(19, 30);
		settings.findViewById(R.id.save_btn).performClick();
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		// Sending the stored PendingIntent delivers what the app registered with the alarm
		// manager; idling lets it start AlarmActivity.
		alarms.getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent ring = next(AlarmActivity.class);

		AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, ring).setup().get();
		assertTrue(alarm.mp.isPlaying());
		assertTrue(alarm.mp.isLooping());
		assertEquals(R.raw.om, shadowOf(alarm.mp).getSourceResId());
		// A daily 19:30 alarm is rewritten as tomorrow at "07:30 PM".
		assertEquals(rolled(Calendar.DATE, 1, "07:30 PM"), prefs.getString(GlobalConstants.TIME, null));
		assertNotNull(notifications.getNotification(1));
		// Back returns true, so back does not dismiss the ringing screen.
		assertTrue(alarm.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The shadow is taken before the click so the released player can still be inspected; END
		// means it was released.
		ShadowMediaPlayer player = shadowOf(alarm.mp);
		alarm.findViewById(R.id.reminderyes_btn).performClick();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		next(BackgroudActivity.class);

		// The same ring intent is reused to check the other answer, which sends the user to the
		// home screen.
		alarm = Robolectric.buildActivity(AlarmActivity.class, ring).setup().get();
		alarm.findViewById(R.id.reminderno_btn).performClick();
		assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	String ringWith(int type, String time) {
		// commit writes synchronously, so the activity built next reads these values.
		prefs.edit().putInt(GlobalConstants.ALARMTYPE, type).putString(GlobalConstants.TIME, time).commit();
		// No intent is passed, so the ring depends only on the stored type and time.
		Robolectric.buildActivity(AlarmActivity.class).setup();
		return prefs.getString(GlobalConstants.TIME, null);
	}

	@Test
	public void ringingRollsANoonAlarmByItsDaysAndAMonthlyOneToNextMonth() {
		// The roll starts from today, not from the stored Mar 04: type 3 keeps only "12:00 PM" and
		// moves the date three days past today.
		assertEquals(rolled(Calendar.DATE, 3, "12:00 PM"), ringWith(3, "Tue Mar 04 12:00 PM"));
		assertEquals(rolled(Calendar.MONTH, 1, "08:05 AM"), ringWith(30, "Tue Mar 04 08:05 AM"));
	}
}
