package pub.cipher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;

/**
 * Drives the main looper's clock by hand, in frame-sized steps so that view animations are drawn
 * on the way. start() stops Robolectric from advancing the clock on its own at each frame.
 */
public class FrameClock {
    public static void start() {
        ShadowChoreographer.setPaused(true);
    }

    public static void idleFor(long millis) {
        for (long passed = 0; passed < millis; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
