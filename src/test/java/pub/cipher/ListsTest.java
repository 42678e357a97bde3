/*
 * Tests three list adapters and the cleaner's divider. show lays an adapter out in a full-screen
 * RecyclerView so its rows can be read. iconItems builds items with distinct solid-color icons. A
 * recording canvas captures where the divider draws its bitmaps.
 */
package pub.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

import junk.cleaner.CleanerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** Lays the adapter out in a RecyclerView that fills an activity. */
    static RecyclerView show(RecyclerView.Adapter adapter) {
        // A plain Activity gives the RecyclerView a window to lay out in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Without a layout manager the RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs the pending layout pass, so children exist when show returns.
        ShadowLooper.idleMainLooper();
        return list;
    }

    static List<IconItem> iconItems(String... texts) {
        List<IconItem> items = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            IconItem item = new IconItem();
            item.setText(texts[i]);
            // Red is i * 80, so three items get 0, 80 and 160, each a separate drawable object.
            item.setIcon(new ColorDrawable(Color.rgb(i * 80, 0, 0)));
            items.add(item);
        }
        return items;
    }

    @Test
    public void appNameAdapterShowsOneTextRowPerItem() {
        List<TextItem> items = new ArrayList<>();
        for (String text : new String[] {"Step one", "Step two"}) {
            TextItem item = new TextItem();
            item.setText(text);
            items.add(item);
        }
        RecyclerView list = show(new AppNameAdapter(items));
        // Both rows fit on screen, so the child count equals the item count.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.hh);
            assertEquals(items.get(i).getText(), name.getText().toString());
        }
    }

    @Test
    public void iconItemAdapterShowsTitleAndIconPerItem() {
        List<IconItem> items = iconItems("Clock", "Maps", "Notes");
        RecyclerView list = show(new IconItemAdapter(items));
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(items.get(i).getText(), ((TextView) row.findViewById(R.id.gc)).getText().toString());
            // assertSame shows the row holds the item's own drawable object.
            assertSame(items.get(i).getIcon(), ((ImageView) row.findViewById(R.id.gb)).getDrawable());
        }
    }

    @Test
    public void imageOnlyAdapterShowsIconsAndBlanksTitles() {
        List<IconItem> items = iconItems("Clock", "Maps");
        RecyclerView list = show(new ImageOnlyAdapter(items));
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            // Titles stay empty even though every item has text.
            assertEquals("", ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertSame(items.get(i).getIcon(), ((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
        // Rebinding a row that holds stale text: the title is set by hand, position 1 is bound
        // into the holder, and it must end empty with item 1's icon.
        ItemViewHolder holder = (ItemViewHolder) list.getChildViewHolder(list.getChildAt(0));
        holder.title.setText("Clock");
        list.getAdapter().onBindViewHolder(holder, 1);
        assertEquals("", holder.title.getText().toString());
        assertSame(items.get(1).getIcon(), holder.icon.getDrawable());
    }

    /** Records where bitmaps are drawn. */
    static class RecordingCanvas extends Canvas {
        /**
         * Copies of each destination, so later changes to the caller's Rect do not alter what was
         * recorded.
         */
        final List<Rect> bitmapBounds = new ArrayList<>();

        RecordingCanvas() {
            // The 480 by 800 bitmap gives the Canvas a surface. Bitmaps drawn through the
            // overridden overload are only recorded, not painted.
            super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            bitmapBounds.add(new Rect(dst));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dividerDrawsUnderEachVisibleChild() {
        // One installed package plus the package manager's other entries is expected to give two
        // app rows.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "org.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
        CleanerActivity cleaner = Robolectric.buildActivity(CleanerActivity.class, new Intent().putExtra("junk", "0")).setup().get();
        RecyclerView list = cleaner.findViewById(R.id.app_list);
        // The divider spans from the left padding to the width minus the right padding: 5 to 293
        // for a 300-wide list.
        list.setPadding(5, 0, 7, 0);
        // Measuring and laying out by hand at 300 by 600 fixes child positions without a looper
        // pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        assertEquals(2, list.getChildCount());
        RecordingCanvas canvas = new RecordingCanvas();
        // The first decoration's onDraw is called directly with a fresh State, so only its own
        // bitmap draws are captured.
        list.getItemDecorationAt(0).onDraw(canvas, list, new RecyclerView.State());
        // One bitmap per visible child.
        assertEquals(list.getChildCount(), canvas.bitmapBounds.size());
        for (int i = 0; i < list.getChildCount(); i++) {
            int bottom = list.getChildAt(i).getBottom();
            // Each divider starts at its child's bottom and is 2 px tall. For example, a child
            // ending at 50 gives (5, 50, 293, 52).
            assertEquals(new Rect(5, bottom, 293, bottom + 2), canvas.bitmapBounds.get(i));
        }
    }
}
