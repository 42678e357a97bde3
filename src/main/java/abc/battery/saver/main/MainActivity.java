/*
 * Builds a screen with a horizontal list holding one icon per installed application, starts
 * loading an interstitial ad, and runs the three-second progress animation with a
 * BrightnessLevelListener bound to this activity. When the animation ends, showAds shows whatever
 * Ad the ad field holds at that moment. That makes the field shared state: setupAds can replace it
 * with a freshly loading ad that has an AdListenerNoOp listener. The percent and tier views are
 * public and assigned before the animation starts, so code handed this activity finds them set.
 */
package abc.battery.saver.main;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

import pub.cipher.Ad;
import pub.cipher.AdListenerNoOp;
import pub.cipher.BrightnessLevelListener;
import pub.cipher.IconItem;
import pub.cipher.ImageOnlyAdapter;
import pub.cipher.InterstitialAdListener;
import pub.cipher.ProgressAnimation;

/**
 * The battery saver: runs the saving progress over the four tiers, then shows an ad.
 */
public class MainActivity extends Activity {
    /**
     * These public views are all assigned in onCreate before ProgressAnimation.start runs. Any
     * listener given this activity therefore sees them non-null from its first update.
     */
    public TextView percentText;
    public TextView tier1Text;
    public TextView tier2Text;
    public TextView tier3Text;
    public TextView tier4Text;
    public ImageView tier1Icon;
    public ImageView tier2Icon;
    public ImageView tier3Icon;
    public ImageView tier4Icon;
    public Ad ad;
    public int adStage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        percentText = findViewById(R.id.percent_text);
        tier1Text = findViewById(R.id.tier1_text);
        tier2Text = findViewById(R.id.tier2_text);
        tier3Text = findViewById(R.id.tier3_text);
        tier4Text = findViewById(R.id.tier4_text);
        tier1Icon = findViewById(R.id.tier1_icon);
        tier2Icon = findViewById(R.id.tier2_icon);
        tier3Icon = findViewById(R.id.tier3_icon);
        tier4Icon = findViewById(R.id.tier4_icon);

        PackageManager packageManager = getPackageManager();
        List<IconItem> icons = new ArrayList<>();
        // Flag 0 asks for the installed applications with no extra metadata. Each one becomes a
        // row holding only its icon, in the order the package manager returns them.
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            IconItem item = new IconItem();
            item.setIcon(packageManager.getApplicationIcon(app));
            icons.add(item);
        }
        RecyclerView appIcons = findViewById(R.id.app_icons);
        appIcons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        appIcons.setAdapter(new ImageOnlyAdapter(icons));

        // Loading starts here, before the three-second animation, so the ad has that long to load
        // before showAds calls show on it.
        ad = new Ad();
        ad.setEventListener(new InterstitialAdListener(this));
        ad.load();
        ProgressAnimation.start(new BrightnessLevelListener(this), new Runnable() {
            @Override
            public void run() {
                // This runs from the animator's onAnimationEnd. It reads the ad field at that
                // time, which may already be one that setupAds put there.
                showAds();
            }
        });
    }

    /** Loads a new ad that does nothing when it closes. */
    public void setupAds(MainActivity activity) {
        ad = new Ad();
        ad.setEventListener(new AdListenerNoOp(activity));
        ad.load();
    }

    /** Shows the current ad. */
    public void showAds() {
        ad.show();
    }
}
