/*
 * Tests CustomAdapter on its own with the application context and a built-in list layout, with no
 * activity around it.
 */
package com.alvemex.adapter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

	@Test
	public void sectionHeaderReportsTheSeparatorType() {
		CustomAdapter adapter = new CustomAdapter(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
				new ArrayList<String>(Arrays.asList("a", "b", "")));
		// Three items come first, so the header lands at position 3; the empty string at position
		// 2 still counts as an ordinary item of type 0.
		adapter.addSectionHeaderItem("Header");
		assertEquals(1, adapter.getItemViewType(3));
		assertEquals(0, adapter.getItemViewType(0));
		assertEquals(0, adapter.getItemViewType(2));
	}

	@Test
	public void closesTheCursorAndDatabaseAfterLoadingTheMeanings() {
		CustomAdapter adapter = new CustomAdapter(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
				new ArrayList<String>(Arrays.asList("ASAP", "")));
		// A null recycled view and a null parent are passed; building the row is expected to read
		// the meanings from the database and leave no close-guard report.
		adapter.getView(0, null, null);
		assertEquals(0, ShadowCloseGuard.getErrors().size());
	}
}
