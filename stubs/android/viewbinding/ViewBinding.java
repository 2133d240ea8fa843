/*
 * Stand-in for android.viewbinding.ViewBinding, the one interface that the data binding runtime's
 * ViewDataBinding implements. Its artifact (com.android.databinding:viewbinding) is not served.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
