/*
 * Stand-in for the Bengali support library (androidbangladesh.bengali.support), which no registry
 * serves. It reorders Unicode Bengali into the order that a device without Bengali shaping draws:
 * each pre-base vowel sign moves before its consonant or conjunct, and the two-part signs split
 * around it.
 */
package androidbangladesh.bengali.support;

import android.content.Context;
import android.widget.TextView;

public class BengaliUnicodeString {

	private static final char HASANT = '\u09CD', NUKTA = '\u09BC', E_SIGN = '\u09C7';

	public static void getBengaliUTF(Context context, String text, TextView view) {
		if (text == null) {
			view.setText(null);
			return;
		}
		StringBuilder out = new StringBuilder();
		int cluster = -1; // where the current consonant or conjunct starts in out
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			boolean consonant = (c >= '\u0995' && c <= '\u09B9') || (c >= '\u09DC' && c <= '\u09DF') || c == '\u09CE';
			if (consonant && (i == 0 || text.charAt(i - 1) != HASANT)) {
				cluster = out.length();
			}
			if (cluster >= 0 && (c == '\u09BF' || c == E_SIGN || c == '\u09C8')) {
				out.insert(cluster, c);
			} else if (cluster >= 0 && (c == '\u09CB' || c == '\u09CC')) {
				out.insert(cluster, E_SIGN).append(c == '\u09CB' ? '\u09BE' : '\u09D7');
			} else {
				out.append(c);
			}
			if (!consonant && c != HASANT && c != NUKTA) {
				cluster = -1;
			}
		}
		view.setText(out);
	}
}
