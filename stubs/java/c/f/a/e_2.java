// Stand-in for the spinner dialog library: a dialog with a spinning ProgressBar and a label.
package c.f.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    public enum b_2 {
        SPIN_INDETERMINATE
    }

    // Set by the app; this stand-in does not use it.
    public int f;
    private final Context context;
    private b_2 style;
    private String label;
    private Dialog dialog;

    public e_2(Context context) {
        this.context = context;
    }

    /**
     * Stored but never read; d always shows a spinner.
     */
    public e_2 c(b_2 style) {
        this.style = style;
        return this;
    }

    public e_2 b(String label) {
        this.label = label;
        return this;
    }

    public e_2 d() {
        LinearLayout layout = new LinearLayout(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(label);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.show();
        return this;
    }

    public void a() {
        // Throws if d was never called; the real dismiss checks the dialog first.
        dialog.dismiss();
    }
}
