// Stands in for the androidx viewbinding library, which no registry serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; getRoot returns the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
