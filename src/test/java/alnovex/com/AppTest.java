/*
 * Follows the launch path: the launcher intent from the manifest, the splash delay, the animated
 * background screen and then the home grid. Screens opens each one from the intent the screen
 * before it sent. The home test also checks each grid cell's artwork, the faith index a tap sends,
 * and the exit route through BackgroudActivity.
 */
package alnovex.com;

import static alnovex.com.Screens.art;
import static alnovex.com.Screens.next;
import static alnovex.com.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** The launcher's splash, the animated background and the home page. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startFromLauncherThroughSplashToHomePage() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
		long started = System.currentTimeMillis();
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
		assertEquals(R.raw.splash_portrait, art(splash.findViewById(R.id.splash_main).getBackground()));
		// Polls real time, not the looper, because the splash hands over after elapsed wall-clock
		// time; 10 s caps the wait if it never does.
		while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() - started < 10000)
			Thread.sleep(50);
		// The hand-off must take at least 2000 ms.
		assertTrue(System.currentTimeMillis() - started >= 2000);
		assertTrue(splash.isFinishing());
		// The splash opens the background screen, and that screen then opens the home page.
		open(BackgroudActivity.class);
		HomePageActivity home = open(HomePageActivity.class);
		assertEquals(4, ((GridView) home.findViewById(R.id.gridview2)).getCount());
	}

	@Test
	public void backgroundAnimatesOpensHomeAndClosesWhenBackInFront() {
		ActivityController<BackgroudActivity> background = Robolectric.buildActivity(BackgroudActivity.class).setup();
		AnimationDrawable animation = (AnimationDrawable) background.get().findViewById(R.id.bglayout).getBackground();
		assertEquals(15, animation.getNumberOfFrames());
		assertTrue(animation.isRunning());
		Menu menu = new RoboMenu(app);
		// The options menu is inflated into a RoboMenu so its item can be looked up without a
		// window.
		background.get().onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.menu_settings));
		next(HomePageActivity.class);
		// Pausing and resuming brings the screen back to the front, which must finish it;
		// HomePageActivity's exit relies on this.
		background.pause().resume();
		assertTrue(background.get().isFinishing());
	}

	@Test
	public void homeGridOpensTappedFaithAndExitClosesApp() {
		HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		GridView grid = home.findViewById(R.id.gridview2);
		int[] faiths = { R.raw.hindu, R.raw.muslim, R.raw.sikh, R.raw.christian };
		for (int i = 0; i < faiths.length; i++)
			assertEquals(faiths[i], art(((ImageView) grid.getAdapter().getView(i, null, grid)).getDrawable()));
		// A null view is enough; position 2 and id 2 select the third faith.
		grid.performItemClick(null, 2, 2);
		assertEquals(2, next(CommanPrayerActivity.class).getIntExtra("clicked_img", -1));
		assertTrue(home.isFinishing());

		home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		home.findViewById(R.id.exit_button).performClick();
		// The exit request reaches a BackgroudActivity that finishes at once and starts nothing
		// after it.
		assertTrue(open(BackgroudActivity.class).isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
