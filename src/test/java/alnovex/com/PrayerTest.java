/*
 * Reaches each screen the way a user would. listOf taps a faith on a fresh home grid and opens
 * CommanPrayerActivity from the intent that tap sent; prayer then taps a title in that list. The
 * tests check the list's titles, artwork and looping tone, then the prayer's text, play button and
 * navigation. Back paths must stop any sound and start the screen one level up.
 */
package alnovex.com;

import static alnovex.com.Screens.art;
import static alnovex.com.Screens.next;
import static alnovex.com.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A faith's prayer list and one prayer, reached from the home page. */
@RunWith(RobolectricTestRunner.class)
public class PrayerTest {

	@Before
	public void hostDecodesSounds() {
		// Without media info for every source, the shadow player would not accept the prayer
		// sounds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	static CommanPrayerActivity listOf(int faith) {
		HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		((GridView) home.findViewById(R.id.gridview2)).performItemClick(null, faith, faith);
		return open(CommanPrayerActivity.class);
	}

	static PrayerViewActivity prayer(int faith, int position) {
		ListView titles = listOf(faith).findViewById(R.id.Listview1);
		titles.performItemClick(null, position, position);
		return open(PrayerViewActivity.class);
	}

	@Test
	public void listShowsTheFaithsTitlesIconAndToneAndOpensAPrayer() {
		// Columns: faith index, fifth title, small icon, back button art, tone, window background.
		Object[][] faiths = {
				{ 1, PrayersTitle.MUSLIM5, R.raw.smallmuslim, R.drawable.arrowback_muslim, R.raw.allah, R.raw.bgmuslim_t },
				{ 3, PrayersTitle.CHRISTEN5, R.raw.smallchristian, R.drawable.arrowback_christian, R.raw.bell, R.raw.bgchristian_t } };
		for (Object[] faith : faiths) {
			CommanPrayerActivity list = listOf((Integer) faith[0]);
			ListView titles = list.findViewById(R.id.Listview1);
			assertEquals(5, titles.getCount());
			// Index 4 is the last of the five titles.
			TextView last = (TextView) titles.getAdapter().getView(4, null, titles);
			assertEquals(faith[1], last.getText().toString());
			assertEquals(Color.WHITE, last.getCurrentTextColor());
			assertEquals(faith[2], art(((ImageView) list.findViewById(R.id.SmallImage4)).getDrawable()));
			assertEquals(faith[3], art(list.findViewById(R.id.BackBtm).getBackground()));
			// The list background is drawn at alpha 150 of 255.
			assertEquals(150, list.findViewById(R.id.background1).getBackground().getAlpha());
			assertEquals(faith[5], art(list.getWindow().getDecorView().getBackground()));
			assertEquals(faith[4], shadowOf(list.tone).getSourceResId());
			assertTrue(list.tone.isPlaying());
		}
		ActivityController<CommanPrayerActivity> returned = Robolectric.buildActivity(CommanPrayerActivity.class,
				new Intent().putExtra("clicked_img", 0)).setup();
		ShadowMediaPlayer first = shadowOf(returned.get().tone);
		// Coming back to the front releases the old tone player and starts a new one, so the tone
		// restarts.
		returned.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
		assertTrue(returned.get().tone.isPlaying());

		CommanPrayerActivity list = listOf(1);
		((ListView) list.findViewById(R.id.Listview1)).performItemClick(null, 2, 2);
		assertFalse(list.tone.isPlaying());
		Intent prayer = next(PrayerViewActivity.class);
		assertEquals(1, prayer.getIntExtra("clicked_img", -1));
		assertEquals(2, prayer.getIntExtra("prayer_position", -1));
		assertEquals(PrayersTitle.MUSLIM3, prayer.getStringExtra("prayer_title"));

		list = listOf(3);
		// The back button stops the tone and returns to the home grid.
		list.findViewById(R.id.BackBtm).performClick();
		assertFalse(list.tone.isPlaying());
		next(HomePageActivity.class);
	}

	@Test
	public void prayerShowsTextPlaysAndStopsAndOpensAlarmAndList() {
		PrayerViewActivity view = prayer(1, 2);
		TextView text = view.findViewById(R.id.hindhutxt);
		assertEquals(view.getString(R.string.muslimPrayer3), text.getText().toString());
		assertEquals(Color.parseColor("#006400"), text.getCurrentTextColor());
		assertEquals(PrayersTitle.MUSLIM3, ((TextView) view.findViewById(R.id.title)).getText().toString());
		assertEquals(R.raw.bgmuslim_t, art(view.getWindow().getDecorView().getBackground()));

		View play = view.findViewById(R.id.hptSoundPlay);
		play.performClick();
		assertTrue(view.mp.isPlaying());
		assertEquals(R.raw.islamic_prayer_3, shadowOf(view.mp).getSourceResId());
		// While sound plays, the button shows this faith's playing artwork.
		assertEquals(R.drawable.soundplaying_muslim, art(play.getBackground()));
		// The shadow is kept so the player's release can be checked after mp is replaced.
		ShadowMediaPlayer finished = shadowOf(view.mp);
		// Advancing the looper lets the shadow player finish its media, and the completion
		// handling restores the idle icon.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(R.drawable.soundicon_muslim, art(play.getBackground()));
		// A press after playback has finished releases the finished player and starts a new one.
		play.performClick();
		assertEquals(ShadowMediaPlayer.State.END, finished.getState());
		assertTrue(view.mp.isPlaying());
		// A press during playback stops the sound and leaves mp null.
		play.performClick();
		assertNull(view.mp);
		assertEquals(R.drawable.soundicon_muslim, art(play.getBackground()));

		view.findViewById(R.id.hptAlarmbtn).performClick();
		Intent alarm = next(AlarmSettingsActivity.class);
		assertEquals(1, alarm.getIntExtra("clicked_img", -1));
		// The alarm screen receives the faith and this prayer's sound, the extras AlarmTest passes
		// by hand.
		assertEquals(R.raw.islamic_prayer_3, alarm.getIntExtra("audio_ID", -1));
		view.findViewById(R.id.hptBackbtn).performClick();
		assertEquals(1, next(CommanPrayerActivity.class).getIntExtra("clicked_img", -1));
	}

	@Test
	public void backKeyStopsTheSoundAndGoesUpOneScreen() {
		CommanPrayerActivity list = listOf(2);
		list.onBackPressed();
		assertFalse(list.tone.isPlaying());
		next(HomePageActivity.class);

		PrayerViewActivity view = prayer(2, 0);
		view.findViewById(R.id.hptSoundPlay).performClick();
		// Taken before back is pressed, because leaving releases the player.
		ShadowMediaPlayer player = shadowOf(view.mp);
		view.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		assertEquals(2, next(CommanPrayerActivity.class).getIntExtra("clicked_img", -1));
	}
}
