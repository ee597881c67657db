/*
 * Shows one prayer's text and plays its audio. onCreate reads the group from "clicked_img" and the
 * index from "prayer_position", picks that group's audio array and sets the title from
 * "prayer_title". createView then sets the images, background, text and colours, and
 * initializeView draws the idle buttons. The play button toggles the shared player mp through
 * mediaPlayPause. The alarm button releases mp and opens AlarmSettingsActivity with the group and
 * the chosen audio id, while back releases mp and returns to CommanPrayerActivity with the group.
 */
package alnovex.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PrayerViewActivity extends Activity implements View.OnClickListener {

	// initialize View variables
	MediaPlayer tone;
	Button backBtn, setAlarmBtn;
	Button praterPlayPauseBtn;
	Thread mediaThread;
	TextView prayerTitle;

	int background_land;
	int background_portrait;
	int theme, prayer;

	/**
	 * When true, mediaPlayPause seeks the new player to position and clears the flag, and
	 * initializeView calls mediaPlayPause.
	 */
	boolean isPlaying;
	/**
	 * Playback offset in milliseconds used by that seek.
	 */
	int position = 0;

	int prayer_position;
	int prayer_type;

	/**
	 * Audio resources for each group, indexed by the list position of the title.
	 */
	int[] prayer_audio = { R.raw.shriganeshashloka, R.raw.gayatrimantra1,
			R.raw.vishnu_mantra, R.raw.parvati_stuti, R.raw.mahamrityunjaya };
	int[] prayer_audio_c = { R.raw.jesus_loves_me_1, R.raw.make_way_2,
			R.raw.kneel_3, R.raw.who_i_m_4, R.raw.my_life_5 };
	int[] prayer_audio_s = { R.raw.ek_onkar, R.raw.satguru_1,
			R.raw.koi_bole_ram_ram, R.raw.hum_apradhi_4,
			R.raw.vaho_gobind_singh_5 };
	int[] prayer_audio_m = { R.raw.islam_prayer_1, R.raw.islamic_prayer_2,
			R.raw.islamic_prayer_3, R.raw.surah_fatiha_4, R.raw.nadeali_5 };

	/**
	 * Replaced in onCreate by one of the four group arrays.
	 */
	int[] prayers = new int[5];

	int getAudioPray_ID;
	/**
	 * Player for the prayer audio, null when none exists; the back, alarm and system-back paths
	 * stop it if playing, release it and set it to null.
	 */
	MediaPlayer mp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hinduprayertext);

		// Starts as an empty, non-playing player, so the first play tap takes the else branch,
		// releases it and creates a real one.
		mp = new MediaPlayer();

		backBtn = (Button) findViewById(R.id.hptBackbtn);
		setAlarmBtn = (Button) findViewById(R.id.hptAlarmbtn);
		praterPlayPauseBtn = (Button) findViewById(R.id.hptSoundPlay);
		prayerTitle = (TextView) findViewById(R.id.title);

		backBtn.setOnClickListener(this);
		setAlarmBtn.setOnClickListener(this);
		praterPlayPauseBtn.setOnClickListener(this);

		// hold intent from calling activity
		theme = getIntent().getExtras().getInt("clicked_img");
		prayer_type = getIntent().getExtras().getInt("prayer_position");

		// get audio
		switch (theme) {
		// An unknown group falls back to the first group's audio array.
		case 0:
			prayers = prayer_audio;
			break;
		case 1:
			prayers = prayer_audio_m;
			break;
		case 2:
			prayers = prayer_audio_s;
			break;
		case 3:
			prayers = prayer_audio_c;
			break;
		default:
			prayers = prayer_audio;
			break;
		}

		Log.v("theme", " " + theme);

		// Holding prayers position
		prayer_position = getIntent().getExtras().getInt("prayer_position");
		// The title text comes from the list screen, not from a resource.
		prayerTitle.setText(getIntent().getExtras().getString("prayer_title"));
		createView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.hptSoundPlay:
			mediaPlayPause();
			break;

		// stop is called only while playing, because the player may still be idle; the group is
		// passed back so the list rebuilds for the same group.
		case R.id.hptBackbtn:
			if (mp != null) {
				if (mp.isPlaying()) {
					mp.stop();
				}
				mp.release();
				mp = null;

			}
			backBtn.setBackgroundResource(R.drawable.back);
			Intent backIntent = new Intent(PrayerViewActivity.this,
					CommanPrayerActivity.class);
			backIntent.putExtra("clicked_img", theme);
			startActivity(backIntent);
			finish();
			break;

		// This activity is not finished, so it stays underneath the alarm screen; mp is already
		// null if the user comes back.
		case R.id.hptAlarmbtn:
			if (mp != null) {
				if (mp.isPlaying()) {
					mp.stop();
					initializeView();
				}
				mp.release();
				mp = null;

			}

			setAlarmBtn.setBackgroundResource(R.drawable.alarm);

			Intent intent = new Intent(PrayerViewActivity.this,
					AlarmSettingsActivity.class);
			intent.putExtra("clicked_img", theme);
			intent.putExtra("audio_ID", prayers[prayer_position]);
			startActivity(intent);

			break;

		}

	}

	/**
	 * Toggle: a playing player is stopped and released. Otherwise any idle player is released and a
	 * new one is created from the raw resource and started.
	 */
	public void mediaPlayPause() {
		try {

			if (mp != null && mp.isPlaying()) {
				initializeView();
				mp.stop();
				mp.release();
				mp = null;

			} else {
				
				
	   			if (mp != null) {
	   				mp.release();
	   			}
	   			// create returns a prepared player, so start can follow directly; for example,
	   			// group 1 at position 3 plays the fourth entry of prayer_audio_m.
	   			mp = MediaPlayer.create(PrayerViewActivity.this, prayers[prayer_position]);
	   			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
	   			// The icon switches to the group's playing image before start; completion or
	   			// stopping resets it through initializeView.
	   			chanageSoundPlayIcon();
				if (isPlaying) {
					isPlaying = false;
					mp.seekTo(position);
				}
				mp.start();
				 // On completion only the icons are reset. mp stays non-null but not playing, so
				 // the next tap releases it and creates a new player.
				 mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				        public void onCompletion(MediaPlayer mp) {

				        	initializeView();
							  }
				    });

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Requires prayer_position 0 to 4; the group picks its image, its portrait background at index
	 * 2g, its prayer text resource and its text colour.
	 */
	public void createView() {

		int[] smallImages = { R.raw.smallhindu, R.raw.smallmuslim,
				R.raw.smallsikh, R.raw.smallchristian };

		int images = 0;
		
		int[] BackGroundImage = { R.raw.bghindu_t, R.raw.hindu_land,
				R.raw.bgmuslim_t, R.raw.muslim_land, R.raw.bgsikh_t,
				R.raw.sikh_land, R.raw.bgchristian_t, R.raw.christian_land

		};

		int[] hinduPrayerList = { R.string.shriganesh, R.string.gyatrimantra,
				R.string.shrivishnu, R.string.shivparvati, R.string.mahamritunjaya };

		int[] muslimPrayerList = { R.string.muslimPrayer1,
				R.string.muslimPrayer2, R.string.muslimPrayer3,
				R.string.muslimPrayer4, R.string.muslimPrayer5 };

		int[] sikhPrayerList = { R.string.sikhPrayer1, R.string.sikhPrayer2,
				R.string.sikhPrayer3, R.string.sikhPrayer4, R.string.sikhPrayer5 };

		int[] christianPrayerList = { R.string.chrainPrayer1,
				R.string.chrainPrayer2, R.string.chrainPrayer3,
				R.string.chrainPrayr4, R.string.chrainPrayer5 };

		TextView prayer_View = (TextView) findViewById(R.id.hindhutxt);
		ImageView img1 = (ImageView) findViewById(R.id.OmViews1);
		ImageView img2 = (ImageView) findViewById(R.id.OmViews2);
		ImageView img3 = (ImageView) findViewById(R.id.OmViews3);
		ImageView img4 = (ImageView) findViewById(R.id.OmViews4);


		switch (theme) {

		case 0:
			images = smallImages[0];
			background_portrait = BackGroundImage[0];
			prayer = hinduPrayerList[prayer_position];
			prayer_View.setTextColor(Color.RED);
			prayerTitle.setTextColor(Color.RED);

			break;

		case 1:
			images = smallImages[1];
			background_portrait = BackGroundImage[2];
			prayer = muslimPrayerList[prayer_position];
			prayer_View.setTextColor(Color.parseColor("#006400"));
			prayerTitle.setTextColor(Color.parseColor("#006400"));

			break;

		case 2:
			images = smallImages[2];
			background_portrait = BackGroundImage[4];
			prayer = sikhPrayerList[prayer_position];

			prayer_View.setTextColor(Color.BLUE);
			prayerTitle.setTextColor(Color.BLUE);
			break;

		case 3:
			images = smallImages[3];
			background_portrait = BackGroundImage[6];

			prayer = christianPrayerList[prayer_position];
			prayer_View.setTextColor(Color.YELLOW);
			prayerTitle.setTextColor(Color.YELLOW);
			break;

		default:
			break;
		}

		img1.setImageResource(images);
		img2.setImageResource(images);
		img3.setImageResource(images);
		img4.setImageResource(images);
		getWindow().setBackgroundDrawableResource(background_portrait);
		// prayer holds a string resource id, so setText(int) loads that string.
		prayer_View.setText(prayer);

		// on Create view
		initializeView();

	}

	@Override
	public void onBackPressed() {
		// The super call finishes this activity; the player is then released and the list screen
		// restarted for the same group.
		super.onBackPressed();
		if (mp != null) {
			if (mp.isPlaying()) {
				mp.stop();
			}
			mp.release();
			mp = null;
		}
		backBtn.setBackgroundResource(R.drawable.back);
		Intent backIntent = new Intent(PrayerViewActivity.this,
				CommanPrayerActivity.class);
		backIntent.putExtra("clicked_img", theme);
		startActivity(backIntent);
		finish();
	}

	/**
	 * Shows the group's playing icon on the play button; initializeView puts back the idle icon.
	 */
	public void chanageSoundPlayIcon() {
		switch (theme) {

		case 0:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundplaying_hindu);

			break;
		case 1:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundplaying_muslim);
			break;

		case 2:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundplaying_sikh);
			
			break;

		case 3:
			
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundplaying_christian);
			break;

		default:
			break;
		}
	}

	/**
	 * Restores the idle look: a black overlay at alpha 200 of 255 and the group's idle play, alarm
	 * and back icons; if isPlaying is set it also calls mediaPlayPause.
	 */
	public void initializeView() {
		RelativeLayout outer_relative = (RelativeLayout) findViewById(R.id.main_relative);
		outer_relative.setBackgroundResource(R.drawable.blackbg);
		outer_relative.getBackground().setAlpha(200);
		

		// play pause button background change code on the basis of theme
		switch (theme) {

		case 0:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundicon_hindu);
			setAlarmBtn.setBackgroundResource(R.drawable.alarm_hindu);
			backBtn.setBackgroundResource(R.drawable.arrowback_hindu);
			break;
		case 1:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundicon_muslim);
			setAlarmBtn.setBackgroundResource(R.drawable.alarm_muslim);
			backBtn.setBackgroundResource(R.drawable.arrowback_muslim);
			break;

		case 2:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundicon_sikh);
			setAlarmBtn.setBackgroundResource(R.drawable.alarm_sikh);
			backBtn.setBackgroundResource(R.drawable.arrowback_sikh);
			break;

		case 3:
			praterPlayPauseBtn.setBackgroundResource(R.drawable.soundicon_christian);
			setAlarmBtn.setBackgroundResource(R.drawable.alarm_christian);
			backBtn.setBackgroundResource(R.drawable.arrowback_christian);
			break;

		default:
			break;
		}
		if (isPlaying) {
			mediaPlayPause();
		}

	}
	
	@Override
	public void onPause() {
		// Only the icons are reset here; mp is neither stopped nor released on pause.
		initializeView();
		super.onPause();
	}

}
