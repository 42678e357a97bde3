/*
 * Draws a divider drawable under every currently attached row of a RecyclerView. Each divider
 * spans the list's width inside its horizontal padding. The drawable is loaded once in the
 * constructor and reused for every row on each draw.
 */
package pub.cipher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.batterysaver.R;

import junk.cleaner.CleanerActivity;


public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    final CleanerActivity activity;

    private Drawable divider;

    public ListDividerDecoration(CleanerActivity context, Context ctx) {
        super();
        activity = context;

        // The theme-aware getDrawable overload exists from API 21. Older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            divider = ctx.getResources().getDrawable(R.drawable.bq, ctx.getTheme());
        } else {
            divider = ctx.getResources().getDrawable(R.drawable.bq);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right exclude the list's padding, so dividers stop where content stops.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // The divider sits just past the row's bottom margin and is as tall as the drawable.
            // For example, a row ending at 200 with margin 4 and a 2 px drawable gets 204 to 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
