package pub.cipher;

/**
 * Values that animations update one slot at a time; refresh applies them.
 */
abstract class AnimatedValueHolder {
    float[] values;

    abstract void refresh();
}
