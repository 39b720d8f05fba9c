package com.belrofen.applets.japanese.name;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does, from the manifest's launcher entry, enters the name given
 * with -Dname, taps Translate and prints what the screen then shows.
 * Run: mvn -q test -Dtest=Start -Dname="José Núñez"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class is taken from the launcher entry, so this starts whatever activity the
		// manifest names.
		Activity front = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		((EditText) front.findViewById(R.id.edittxt)).setText(System.getProperty("name", ""));
		front.findViewById(R.id.translate).performClick();

		Intent next = shadowOf(front).getNextStartedActivity();
		Activity shown = front;
		// Null when Translate started nothing, as with an empty name. The front page then counts
		// as shown.
		if (next != null) {
			shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
		CharSequence toast = ShadowToast.getTextOfLatestToast();
		// A toast is printed in place of the page text, since an untranslatable name shows both.
		System.out.println(toast != null ? toast : ((TextView) shown.findViewById(R.id.yourjapText)).getText());
	}
}
