package pub.cipher;

import android.transition.TransitionValues;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

/**
 * The transition values captured for a scene, found by view, by view id, by item id and by
 * transition name.
 */
class TransitionValuesMaps {
    final ArrayMap<View, TransitionValues> viewValues = new ArrayMap<>();
    /**
     * SparseArray maps int keys to views without boxing the keys.
     */
    final SparseArray<View> idValues = new SparseArray<>();
    final LongSparseArray<View> itemIdValues = new LongSparseArray<>();
    final ArrayMap<String, View> nameValues = new ArrayMap<>();
}
