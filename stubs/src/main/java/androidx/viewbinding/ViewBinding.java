// Stand-in for androidx.viewbinding (not served by the registry here): the interface that
// generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
