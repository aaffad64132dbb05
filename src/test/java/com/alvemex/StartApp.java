/*
 * Runs the app under Robolectric as a manual tool rather than an assertion test: it builds the
 * list activity, prints the visible text of each screen and renders it to a PNG. When the row
 * system property is set, it clicks that row, reads back the Intent the click recorded and starts
 * the activity named in it with that same Intent, then shows it the same way.
 */
package com.alvemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvemex.activity.ListViewActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, prints each screen it shows and saves it as a PNG under target/.
 * With -Drow=N it clicks row N of the list and shows the activity that the click starts.
 * Run it with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// setup() drives the activity through create, start and resume so its views are laid out
		// before printing and drawing.
		ListViewActivity list = Robolectric.buildActivity(ListViewActivity.class).setup().get();
		show(list, "list");
		String row = System.getProperty("row");
		if (row != null) {
			ListView view = list.getListView();
			// row counts from 1 and list positions from 0, so -Drow=2 clicks position 1; a value
			// that is not a number throws NumberFormatException.
			int position = Integer.parseInt(row) - 1;
			// The row view is built fresh from the adapter, and the position is passed as both
			// position and id.
			view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
			// Robolectric records started activities instead of launching them, so the next one is
			// read back from the activity's shadow.
			Intent intent = shadowOf(list).getNextStartedActivity();
			Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			show(Robolectric.buildActivity(next, intent).setup().get(), "details");
		}
	}

	private static void show(Activity activity, String name) throws Exception {
		System.out.println("== " + name + " ==");
		View root = activity.getWindow().getDecorView();
		print(root);
		// The bitmap takes the size the decor view got from the layout pass during setup.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative, so it resolves against the working directory and target/ must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/" + name + ".png");
	}

	/** Prints the texts of each view group's TextViews on one line. */
	private static void print(View view) {
		// Walks depth-first: a TextView child adds to its parent's line, but each child's subtree
		// prints first, so lines of nested groups come before the line of the group holding them.
		if (!(view instanceof ViewGroup)) {
			return;
		}
		ViewGroup group = (ViewGroup) view;
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof TextView) {
				line.append(((TextView) child).getText()).append(" | ");
			}
			print(child);
		}
		if (line.length() > 0) {
			// Drops the trailing " | " separator, which is three characters.
			System.out.println(line.substring(0, line.length() - 3));
		}
	}
}
