/*
 * Checks ListViewActivity's two header labels, each list row's word, abbreviation, background
 * colour and icon, and the Intent a row click sends. WORDS[i] and MEANINGS[i] give the expected
 * texts for position i, in the data's row order.
 */
package com.alvemex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvemex.abbreviations.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewActivityTest {

	private static final String[] WORDS = { "As Soon As Possible", "Bangladesh University of Engineering and Technology",
			"Frequently Asked Questions", "United Nations" };
	private static final String[] MEANINGS = { "ASAP", "BUET", "FAQ", "UN" };

	/**
	 * Field initialisers run for every test instance JUnit creates, so each test gets a freshly
	 * set-up activity.
	 */
	private final ListViewActivity activity = Robolectric.buildActivity(ListViewActivity.class).setup().get();
	private final ListView list = activity.getListView();

	@Test
	public void listsEveryRowBesideItsMeaningInAlternatingColours() {
		assertEquals("Word", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Abbreviation", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
		ListAdapter adapter = list.getAdapter();
		// Equal counts show the adapter adds no rows beyond the four records.
		assertEquals(WORDS.length, adapter.getCount());
		for (int i = 0; i < WORDS.length; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(WORDS[i], ((TextView) row.findViewById(R.id.row_text_view)).getText().toString());
			assertEquals(MEANINGS[i], ((TextView) row.findViewById(R.id.txt_change)).getText().toString());
			// Odd positions expect 0xFFFF8F00 and l_yellow, even ones 0xFFFFA000 and d_yellow;
			// position 1 thus gets 0xFFFF8F00 with l_yellow.
			assertEquals(i % 2 == 1 ? 0xFFFF8F00 : 0xFFFFA000, ((ColorDrawable) row.getBackground()).getColor());
			ImageView icon = row.findViewById(R.id.row_left_image);
			// getCreatedFromResId tells which drawable resource the icon was loaded from.
			assertEquals(i % 2 == 1 ? R.drawable.l_yellow : R.drawable.d_yellow, shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void clickingARowOpensItsDetails() {
		// Clicks position 1; the expected id extra is "2", one more than the position, passed as a
		// string.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("id"));
	}
}
