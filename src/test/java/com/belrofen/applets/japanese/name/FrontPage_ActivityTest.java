/*
 * Robolectric tests that drive the app through its real screens. launch() resolves the launcher
 * intent from the package manager and sets up the front page. translate() types a name, clicks
 * Translate and builds the result page from the intent that click recorded. result() and shown()
 * chain the two, so a test can go straight from a name to the text shown. Each helper asserts the
 * target class on the way, so a wrong intent fails inside the helper rather than later as a null
 * view.
 */
package com.belrofen.applets.japanese.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrontPage_ActivityTest {

	/** Starts the activity that the manifest's launcher entry names, as Android does. */
	static ActivityController<FrontPage_Activity> launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Fails at once if the manifest's launcher entry names any activity other than
		// FrontPage_Activity.
		assertEquals(FrontPage_Activity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start, resume and makes the window visible, so findViewById works
		// on the returned activity.
		return Robolectric.buildActivity(FrontPage_Activity.class, launch).setup();
	}

	/** Types the name, taps Translate and starts the result page with the intent that the tap asked for. */
	static ActivityController<LastPage_Activity> translate(Activity front, String name) {
		((EditText) front.findViewById(R.id.edittxt)).setText(name);
		front.findViewById(R.id.translate).performClick();
		// Returns and consumes the intent the click asked to start; it is null if the click
		// started nothing.
		Intent next = shadowOf(front).getNextStartedActivity();
		assertEquals(LastPage_Activity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(LastPage_Activity.class, next).setup();
	}

	static LastPage_Activity result(String name) {
		return translate(launch().get(), name).get();
	}

	static String shown(String name) {
		return ((TextView) result(name).findViewById(R.id.yourjapText)).getText().toString();
	}

	@Test
	public void startShowsTheFrontPageWithTheAdBannerAtTheBottom() {
		RelativeLayout main = launch().get().findViewById(R.id.mainLayout);
		// Relies on child order: the banner must be the last child of the root layout, so adding a
		// view after it breaks this check.
		View banner = main.getChildAt(main.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		// getRules() is indexed by rule verb, and RelativeLayout.TRUE there means the rule is set.
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void translateShowsTheNameInKatakana() {
		// Accents are dropped and the space becomes • before the result is matched to katakana.
		assertEquals("ホセ•ヌニェス", shown("José Núñez"));
		assertEquals("マリア", shown("Maria"));
	}

	@Test
	public void anEmptyNameAsksForOneAndStartsNothing() {
		FrontPage_Activity front = launch().get();
		front.findViewById(R.id.translate).performClick();
		assertEquals(front.getString(R.string.pleaseentername), ShadowToast.getTextOfLatestToast());
		// The empty name must be caught before any intent is sent.
		assertNull(shadowOf(front).getNextStartedActivity());
	}

	@Test
	public void newNameFinishesTheResultPageAndClearsTheField() {
		ActivityController<FrontPage_Activity> front = launch();
		LastPage_Activity last = translate(front.get(), "Maria").get();
		// Moves the front page into the background, as when the result page covers it, so it can
		// later be restarted.
		front.pause().stop();
		Menu menu = new RoboMenu(last);
		// RoboMenu is an in-memory menu, so the activity inflates its options into it without an
		// action bar.
		assertTrue(last.onCreateOptionsMenu(menu));
		MenuItem newName = menu.findItem(R.id.action_settings);
		assertEquals(last.getString(R.string.action_newName), newName.getTitle().toString());
		last.onOptionsItemSelected(newName);
		assertTrue(last.isFinishing());
		// The field must be empty once the front page comes back through restart, start and
		// resume.
		front.restart().start().resume();
		assertEquals("", ((EditText) front.get().findViewById(R.id.edittxt)).getText().toString());
	}
}
