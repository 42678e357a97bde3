package pub.cipher;

import android.util.SparseArray;
import android.view.View;

class hw {
    final sd<View, hv> H = new sd<>();
    /**
     * SparseArray maps int keys to views without boxing the keys.
     */
    final SparseArray<View> u = new SparseArray<>();
    final sk<View> M = new sk<>();
    final sd<String, View> S = new sd<>();
}
