/*
 * Shows the five prayer titles of one faith group, chosen by the int extra "clicked_img" (0 Hindu,
 * 1 Muslim, 2 Sikh, 3 Christian), over that group's pictures and background. onCreate finds the
 * views, reads the extra and calls createView, which picks the resources and fills the ListView
 * through MyListAdapter. onResume creates and starts the group's tone, and onPause releases it.
 * Tapping a row stops the tone, opens PrayerViewActivity with the group, row position and title,
 * and finishes. The back button and system back both return to HomePageActivity.
 */
package alnovex.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CommanPrayerActivity extends Activity implements View.OnClickListener {

	//initialize View variables
	ImageView Iv1, Iv2, Iv3, Iv4;
	RelativeLayout rl;
	ListView lv;
	Button back;
	MediaPlayer tone;
	
	/**
	 * Small image resource id shown in all four ImageViews.
	 */
	int images;
	/**
	 * Key under which each title is stored in a row map; MyListAdapter reads the rows back with
	 * the same key.
	 */
	String prayer_KEY="prayer";
	/**
	 * Group index 0 to 3 from the launching intent; it selects the tone, images, background and
	 * titles, and is passed on unchanged to PrayerViewActivity.
	 */
	int intent_value;
	/**
	 * Extra name that PrayerViewActivity also reads and writes, so both screens agree on the
	 * group.
	 */
	String intent_id="clicked_img";
	int background_portrait,background_landscape;
	/**
	 * Titles of the chosen group; a row's index is the position handed to the viewer.
	 */
	String[] prayer;
	ArrayList<HashMap<String,String>> PrayerList;
	HashMap<String,String> hm;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		//set Home activity as transition to others
		overridePendingTransition(R.anim.activity_exit_shrinkcenter,
				R.anim.activity_enter_lefttop);

				setContentView(R.layout.comman_prayers);
		
		//get values from xml layout
		Iv1=(ImageView)findViewById(R.id.SmallImage1);
		Iv2=(ImageView)findViewById(R.id.SmallImage2);
		Iv3=(ImageView)findViewById(R.id.SmallImage3);
		Iv4=(ImageView)findViewById(R.id.SmallImage4);
		rl=(RelativeLayout)findViewById(R.id.background1);
		lv=(ListView)findViewById(R.id.Listview1);
		
		// Views must be found and intent_value read before createView, which uses both; the
		// launching intent must carry extras holding the int under clicked_img.
		back=(Button)findViewById(R.id.BackBtm);
		back.setOnClickListener(this);
	
	
		//hold intent from calling activity
		intent_value=getIntent().getExtras().getInt(intent_id);
		
		
		//method call
		createView();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	
	// Each resume builds a new player for the group's sound and starts it; values other than 0 to
	// 3 play nothing.
	switch (intent_value) {
	case 0:
		// om-hindu
		tone=MediaPlayer.create(CommanPrayerActivity.this,R.raw.om);
		tone.start();

		break;
	case 1:
		// allah-muslim
		
		tone=MediaPlayer.create(CommanPrayerActivity.this,R.raw.allah);
		tone.start();
		break;
	case 2:
		// waheguru-sikh

		tone=MediaPlayer.create(CommanPrayerActivity.this,R.raw.waheguru);
		tone.start();
		
		break;
	case 3:
		// jessu-christian
		
		tone=MediaPlayer.create(CommanPrayerActivity.this,R.raw.bell);
		tone.start();
		break;

	default:
		break;
	}



	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume creates a new tone each time, so this one is released here.
		tone.release();
	}

	@Override
	public void onClick(View v) {
		// Only the back button is matched: it swaps its own image, stops the tone, starts
		// HomePageActivity and finishes this screen.
		switch(v.getId()){
		case R.id.BackBtm:
			back.setBackgroundResource(R.drawable.back);
			tone.stop();
			// back to home page
			Intent intent =new Intent(CommanPrayerActivity.this,HomePageActivity.class);
			startActivity(intent);
			finish();
		

			
			break;
		}
	}
	
	/**
	 * Requires intent_value 0 to 3; for other values the switch assigns nothing, and images,
	 * background and prayer keep their earlier values.
	 */
	public void createView(){
		
		int [] smallImages={
				
				R.raw.smallhindu,R.raw.smallmuslim,
				R.raw.smallsikh,R.raw.smallchristian
				
		};
		
		// Entries alternate portrait and landscape for each group, so group g uses index 2g for
		// portrait; for example, group 2 (Sikh) uses index 4.
		int[] BackGroundImage={
			    
			    R.raw.bghindu_t,R.raw.hindu_land,
				R.raw.bgmuslim_t,R.raw.muslim_land,
				R.raw.bgsikh_t,R.raw.sikh_land,
				R.raw.bgchristian_t,R.raw.christian_land
				
		};
		
		// Each group has five titles, in the same order as the audio and text arrays that
		// PrayerViewActivity indexes by position.
		String[] arrHindu={PrayersTitle.HINDU1,PrayersTitle.HINDU2,PrayersTitle.HINDU3,PrayersTitle.HINDU4,PrayersTitle.HINDU5};
		String[] arrMuslim={PrayersTitle.MUSLIM1,PrayersTitle.MUSLIM2,PrayersTitle.MUSLIM3,PrayersTitle.MUSLIM4,PrayersTitle.MUSLIM5};
		String[] arrSikh={PrayersTitle.SIKH1,PrayersTitle.SIKH2,PrayersTitle.SIKH3,PrayersTitle.SIKH4,PrayersTitle.SIKH5};
		String[] arrChrstian={PrayersTitle.CHRISTEN1,PrayersTitle.CHRISTEN2,PrayersTitle.CHRISTEN3,PrayersTitle.CHRISTEN4,PrayersTitle.CHRISTEN5};
		
		
		switch(intent_value){
		
		case 0:
			images=smallImages[0];
			background_portrait=BackGroundImage[0];
			prayer=arrHindu;
			back.setBackgroundResource(R.drawable.arrowback_hindu);
			break;
		
		case 1:
			images=smallImages[1];
			background_portrait=BackGroundImage[2];
			prayer=arrMuslim;
			back.setBackgroundResource(R.drawable.arrowback_muslim);
			break;
			
		case 2:
			images=smallImages[2];
			background_portrait=BackGroundImage[4];
			prayer=arrSikh;
			back.setBackgroundResource(R.drawable.arrowback_sikh);
			break;
	
		case 3:
			images=smallImages[3];
			background_portrait=BackGroundImage[6];
			prayer=arrChrstian;
			back.setBackgroundResource(R.drawable.arrowback_christian);
			break;
			
		default:
			break;
		}
		
		Iv1.setImageResource(images);
		Iv2.setImageResource(images);
		Iv3.setImageResource(images);
		Iv4.setImageResource(images);
		// The group picture goes on the window, and the layout above it gets a black background at
		// alpha 150 of 255, so the picture shows through dimmed.
		getWindow().setBackgroundDrawableResource(background_portrait);
		rl.setBackgroundResource(R.drawable.blackbg);
		rl.getBackground().setAlpha(150);
	
		back.setOnClickListener(this);
		
	
		// Each title becomes a one-entry map under prayer_KEY, giving five rows for the five
		// titles.
		PrayerList=new ArrayList<HashMap<String,String>>();
		
		for(int i=0;i<prayer.length;i++){
			
			hm=new HashMap<String,String>();
			hm.put(prayer_KEY, prayer[i]);
			
			
			PrayerList.add(hm);
		
		
		}
	
		
		lv.setAdapter(new MyListAdapter(PrayerList, CommanPrayerActivity.this));
		
		//set on item click listener for listview item
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The viewer picks its audio and text by position, so the row order must match the
			// title order; this screen finishes after starting it.
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				tone.stop();
				Intent intent=new Intent(CommanPrayerActivity.this,PrayerViewActivity.class);
				intent.putExtra(intent_id, intent_value);
				intent.putExtra("prayer_position", position);
				intent.putExtra("prayer_title", prayer[position]);
				
				startActivity(intent);
				finish();
			}
		});
	
		
		
	}
	
	
	@Override
	public void onBackPressed() {
		// The super call finishes this activity; the tone is then stopped and HomePageActivity
		// started explicitly.
		super.onBackPressed();
		tone.stop();
		Intent intent =new Intent(CommanPrayerActivity.this,HomePageActivity.class);
		startActivity(intent);
		finish();
		

	}

	/**
	 * Adapter over the row maps: each row shows its title under prayer_KEY in white, and inflated
	 * rows are reused through a ViewHolder tag.
	 */
	class MyListAdapter extends BaseAdapter {

		ArrayList<HashMap<String,String>> prList;
		private LayoutInflater mInflater;
		String prayer;

		public MyListAdapter(ArrayList<HashMap<String,String>> prayer, Context context) {
			prList = prayer;
			mInflater = LayoutInflater.from(context);
		}


		public int getCount() {
			return prList.size();
		}

		public Object getItem(int position) {
			return prList.get(position);
		}

		/**
		 * A row's id is its position.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			
			ViewHolder holder;
			// A recycled convertView already carries its ViewHolder as a tag, so only new rows are
			// inflated and searched.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.commanlayout, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.Prayer_id);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.title.setText(prList.get(position).get(prayer_KEY));
			holder.title.setTextColor(Color.WHITE);
			return convertView;
		}

		/**
		 * Caches the title TextView so that recycled rows skip findViewById.
		 */
		class ViewHolder {
			TextView title;
			
		}
	}
	
	
	

}
