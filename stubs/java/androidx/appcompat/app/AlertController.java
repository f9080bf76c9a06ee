// Stand-in for the support library's AlertController: holds the dialog parameters (b_2)
// that b.b.c.g.a_2 builds a dialog from.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
