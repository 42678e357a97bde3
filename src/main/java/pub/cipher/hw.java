package pub.cipher;

import android.transition.TransitionValues;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

class hw {
    final ArrayMap<View, TransitionValues> H = new ArrayMap<>();
    /**
     * SparseArray maps int keys to views without boxing the keys.
     */
    final SparseArray<View> u = new SparseArray<>();
    final LongSparseArray<View> M = new LongSparseArray<>();
    final ArrayMap<String, View> S = new ArrayMap<>();
}
