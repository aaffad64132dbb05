/*
 * Starts DetailsActivity with an id extra under Robolectric and checks the texts it shows for
 * records 1 to 3 and for an id with no record. The device maker or model is changed through
 * ShadowBuild so that each test expects one way of presenting the text: unchanged, reshaped, or
 * with the bundled font.
 */
package com.alvemex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alvemex.abbreviations.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

	private DetailsActivity start(String id) {
		// The id travels as a string extra named id.
		Intent intent = new Intent().putExtra("id", id);
		return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
	}

	private static String text(DetailsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheRecordAsIsOnASamsung() {
		// Robolectric resets ShadowBuild between tests, so this manufacturer holds for this test
		// only.
		ShadowBuild.setManufacturer("Samsung");
		DetailsActivity activity = start("1");
		assertTrue(text(activity, R.id.baghdara).endsWith("অপরাজেয় বাংলা"));
		String meaning = text(activity, R.id.meaning);
		assertTrue(meaning.contains("সৈয়দ আব্দুল্লাহ খালিদ"));
		assertTrue(meaning.endsWith("ঢাকা বিশ্ববিদ্যালয়"));
		assertTrue(text(activity, R.id.content_title_view).length() > 0);
	}

	@Test
	public void leavesTheTextsEmptyForAnIdWithNoRecord() {
		// 99 is taken as an id with no row in the data; the views are expected to end up empty
		// rather than the activity failing.
		DetailsActivity activity = start("99");
		assertEquals("", text(activity, R.id.baghdara));
		assertEquals("", text(activity, R.id.meaning));
	}

	@Test
	public void closesTheCursorAndDatabaseAfterReading() {
		// create() alone runs onCreate, where the record is read; ShadowCloseGuard collects
		// reports of close-guarded objects such as cursors and databases.
		Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("id", "1")).create();
		assertEquals(0, ShadowCloseGuard.getErrors().size());
	}

	@Test
	public void reshapesTheTextOnAnHtc() {
		ShadowBuild.setModel("HTC One");
		DetailsActivity activity = start("3");
		// The expected strings have vowel signs moved before their consonants, the order a device
		// without Bengali shaping draws.
		assertTrue(text(activity, R.id.baghdara).endsWith("জাতীয় স্মৃিতেসৗধ"));
		assertTrue(text(activity, R.id.meaning).contains("ৈসয়দ মাইনুল েহােসন"));
	}

	@Test
	public void usesTheBundledFontElsewhere() {
		DetailsActivity activity = start("2");
		TextView meaning = activity.findViewById(R.id.meaning);
		assertTrue(meaning.getText().toString().contains("হামিদুর রহমান"));
		// The typeface is identified by the asset font file it was built from.
		assertEquals("solaimanlipinormal.ttf", shadowOf(meaning.getTypeface()).getFontDescription().getFamilyName());
	}
}
