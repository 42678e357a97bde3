package pub.cipher;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;

class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final SlideAnimator owner;
  private int lastOffset;

  OffsetUpdateListener (SlideAnimator owner) {
    this.owner = owner;
    lastOffset = 0;
  }

  @Override
  public void onAnimationUpdate (ValueAnimator valueAnimator) {
    // The animated value is the absolute offset for this frame.
    int offset = (Integer) valueAnimator.getAnimatedValue();
    // Either shift the view by the change since the last frame or set its translation directly.
    if (SlideAnimator.useOffset) {
      ViewCompat.offsetTopAndBottom(this.owner.view, offset - lastOffset);
    } else {
      this.owner.view.setTranslationY(offset);
    }
    // lastOffset lets the offset path apply only the change per frame. For example, frames 10 then
    // 25 move the view 10, then 15.
    lastOffset = offset;
  }
}
