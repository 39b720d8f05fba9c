/*
 * Tests the result page, reached through FrontPage_ActivityTest's result() and shown() helpers.
 * They cover input that cannot be translated, saving the picture, the two-way share dialog and the
 * transliteration rules. Saved files are read back from the external storage directory that
 * Robolectric gives each test.
 */
package com.belrofen.applets.japanese.name;

import static com.belrofen.applets.japanese.name.FrontPage_ActivityTest.result;
import static com.belrofen.applets.japanese.name.FrontPage_ActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LastPage_ActivityTest {

	@Test
	public void aNameItCannotTranslateSaysSorryAndHidesTheButtons() {
		// Digits only, so no part of the input can become katakana.
		LastPage_Activity last = result("123");
		assertEquals(last.getString(R.string.Wearesorrybutwecanttranslateyournameinjapanese),
				ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, last.findViewById(R.id.downloadbutton).getVisibility());
		assertEquals(View.INVISIBLE, last.findViewById(R.id.sharebutton).getVisibility());
	}

	@Test
	public void downloadSavesThePictureInJapaneseName() {
		LastPage_Activity last = result("Maria");
		last.findViewById(R.id.downloadbutton).performClick();
		// listFiles() gives null if the folder was never created, and the length check then fails
		// with an exception.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "JapaneseName").listFiles();
		assertEquals(1, saved.length);
		// File name is JapaneseName, then one or more digits, then .png, and the file must hold
		// data.
		assertTrue(saved[0].getName().matches("JapaneseName\\d+\\.png"));
		assertTrue(saved[0].length() > 0);
		assertEquals(last.getString(R.string.savedToSD), ShadowToast.getTextOfLatestToast());
	}

	private static Button shareChoice(LastPage_Activity last, int which, String label) {
		last.findViewById(R.id.sharebutton).performClick();
		// Asserting the label pins which dialog button carries which share option.
		Button choice = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which);
		assertEquals(label, choice.getText().toString());
		return choice;
	}

	private static Intent sent(LastPage_Activity last) {
		// Runs work the click posted to the main thread, so the chooser has been started before
		// the intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(last).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void shareOffersTheNameAsTextOrAsAnImage() {
		LastPage_Activity last = result("Maria");
		shareChoice(last, DialogInterface.BUTTON_NEGATIVE, last.getString(R.string.text)).performClick();
		Intent text = sent(last);
		assertEquals("text/plain", text.getType());
		assertEquals("マリア", text.getStringExtra(Intent.EXTRA_TEXT));

		// The share button is clicked again, so a new dialog opens; its positive button shares the
		// picture.
		shareChoice(last, DialogInterface.BUTTON_POSITIVE, last.getString(R.string.Imagetxt)).performClick();
		Intent image = sent(last);
		assertEquals("image/jpeg", image.getType());
		// The image is written as temporary_file.jpg at the root of external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").length() > 0);
	}

	@Test
	public void translationRules() {
		// the longest match wins: "shu" is シュ, not ス, silent h, ウ
		assertEquals("シュ", shown("Shu"));
		// a space becomes •
		assertEquals("アナ•ソフィア", shown("Ana Sofia"));
		// h is silent
		assertEquals("ウゴ", shown("Hugo"));
		// accents go, and ñ becomes ny
		assertEquals("イニゴ", shown("Íñigo"));
		// grave, circumflex and cedilla go too
		assertEquals("エレネ", shown("Hélène"));
		// The cedilla is dropped, so "ç" becomes "c" and "co" gives コ.
		assertEquals("フランコイス", shown("François"));
		// a long full name is translated whole
		assertEquals("マリア•フェルナンダ•ゴンサレス", shown("Maria Fernanda Gonzalez"));
	}
}
