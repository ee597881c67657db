/*
 * Home screen of the app: a grid adapter turns each entry of faithImages into an ImageView. A tap
 * sends the tapped grid position to the prayer list and closes this screen. The exit button hands
 * a close request to the background screen, which then ends the app. The position a cell is shown
 * at is the same number passed on, so the array's order is the faith numbering every later screen
 * reads.
 */
package alnovex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows the four faiths in a grid: 0 Hindu, 1 Muslim, 2 Sikh, 3 Christian. A tap opens
 * CommanPrayerActivity with that index as "clicked_img"; Exit closes the app.
 */
public class HomePageActivity extends Activity implements View.OnClickListener {

	/**
	 * getCount reads this array's length, so adding an entry adds a grid cell and a new index that
	 * CommanPrayerActivity must also understand.
	 */
	int[] faithImages = { R.raw.hindu, R.raw.muslim, R.raw.sikh, R.raw.christian };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homepage);

		GridView grid = (GridView) findViewById(R.id.gridview2);
		grid.setAdapter(new FaithAdapter());
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(HomePageActivity.this, CommanPrayerActivity.class);
				// The adapter's item id also equals the position, so either value names the faith,
				// e.g. tapping the third cell sends 2.
				intent.putExtra("clicked_img", position);
				startActivity(intent);
				// Closing here means the prayer list cannot return to this instance; PrayerTest
				// shows its back action starts a fresh HomePageActivity instead.
				finish();
			}
		});
		((Button) findViewById(R.id.exit_button)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The new BackgroudActivity closes at once on "finish"; the one under this page closes
		// when it comes back to the front, so the app ends.
		Intent intent = new Intent(this, BackgroudActivity.class);
		intent.putExtra("finish", true);
		startActivity(intent);
		finish();
	}

	/**
	 * One image per faith, in index order.
	 */
	class FaithAdapter extends BaseAdapter {

		public int getCount() {
			return faithImages.length;
		}

		public Object getItem(int position) {
			// Boxes the raw resource id; callers get an Integer, not a drawable.
			return faithImages[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// The cast holds because this adapter only ever creates ImageViews, so any recycled
			// view passed back is one of them.
			ImageView image = convertView == null ? new ImageView(HomePageActivity.this) : (ImageView) convertView;
			image.setImageResource(faithImages[position]);
			return image;
		}
	}
}
