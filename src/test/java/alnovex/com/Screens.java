/*
 * next takes one recorded activity start and checks its target, open builds that screen from it,
 * and art reports which resource a drawable was made from.
 */
package alnovex.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Follows the app from screen to screen: each one is opened from the intent the app itself sent. */
final class Screens {

	static Intent next(Class<?> screen) {
		// Taking the intent removes it, so each call uses up one start made by the app.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen, next(screen)).setup().get();
	}

	static int art(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}
}
