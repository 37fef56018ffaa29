package app.solvevio.rows;

import android.widget.Button;

/**
 * Gives a row's number button its background and builds the row's done key.
 */
public final class RowStateStyler {
    public static void styleRow(Button button, int iconRes, StringBuilder key, String category, int position) {
        button.setBackgroundResource(iconRes);
        key.append(category).append(position);
    }
}
