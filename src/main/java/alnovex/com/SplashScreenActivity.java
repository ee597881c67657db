/*
 * Shows a splash layout for about two seconds, then closes itself and opens BackgroudActivity from
 * a background thread.
 */
package alnovex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public class SplashScreenActivity extends Activity {

	private Thread splashTread;
	protected int _splashTime = 2000;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		LinearLayout Splash = (LinearLayout)findViewById(R.id.splash_main);
			Splash.setBackgroundResource(R.raw.splash_portrait);
			
			

		splashTread = new Thread() {
			@Override
			public void run() {
				try {
					// wait needs this thread's own monitor held, otherwise it throws
					// IllegalMonitorStateException.
					synchronized (this) {

						// Waiting
						wait(_splashTime);
					}

				} catch (InterruptedException e) {
					return;
				} finally {

					// Runs even after the return above, so an interrupt still ends in the same
					// launch.
					finish();
					Intent intent = new Intent(SplashScreenActivity.this,
							BackgroudActivity.class);
					SplashScreenActivity.this.startActivity(intent);

				}
			}
		};
		splashTread.start();
	}	
}
