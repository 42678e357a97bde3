package pub.cipher;

/**
 * Hears a progress animation: once as it starts, then at each step with the share done out of 100
 * and the animated value.
 */
public interface BrightnessListener {
    void onProgressStart(float startValue);

    void onProgressChanged(float total, float value);
}
