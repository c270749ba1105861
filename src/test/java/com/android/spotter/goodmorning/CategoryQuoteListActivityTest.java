/*
 * Robolectric tests for CategoryQuoteListActivity, reached the way a user reaches it.
 * homeEntryIntent clicks an entry on a set-up Home and takes the intent Home started, and open
 * builds the list activity from that intent. assertShows compares the RecyclerView's adapter with
 * the asset JSON, read from the source tree and flattened out of its nested arrays, checking each
 * row's text against the entry's status field and its text size. The title test shares the default
 * EventBus, so it removes its sticky String afterwards.
 */
package com.android.spotter.goodmorning;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryQuoteListActivityTest {

    @Test
    public void englishListShowsEveryQuoteAt20sp() throws Exception {
        CategoryQuoteListActivity list = open(homeEntryIntent(R.id.linear_editor_english));
        // Converts 20sp into the pixels that getTextSize returns; at a scaled density of 2 that is
        // 40.
        float twentySp = 20 * list.getResources().getDisplayMetrics().scaledDensity;
        assertShows(list, "english.json", twentySp);

        // The first child of the banner container must be the AdView. The interstitial load always
        // fails with No ad available, and the test expects that failure logged under the tag TAG.
        assertTrue(((LinearLayout) list.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Interstitial ad failed to load: No ad available")));
        // The back control must finish the activity.
        list.findViewById(R.id.rl_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void hindiListShowsEveryQuoteAtLayoutSize() throws Exception {
        CategoryQuoteListActivity list = open(homeEntryIntent(R.id.linear_editor_hindi));
        // Inflates item_quote without a parent, so its text size is the layout's own; the Hindi
        // list, started without a size extra, must keep that size.
        TextView item = (TextView) LayoutInflater.from(list).inflate(R.layout.item_quote, null);
        assertShows(list, "hindi.json", item.getTextSize());
    }

    @Test
    public void otherLanguageGivesEmptyList() {
        // Built directly rather than through Home; a name with no matching list must give zero
        // rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryQuoteListActivity.class).putExtra("name_quote", "marathi");
        assertEquals(0, ((RecyclerView) open(intent).findViewById(R.id.rv_category)).getAdapter().getItemCount());
    }

    @Test
    public void titleIsStickyStringUpperCasedElseQuotes() {
        // Without a sticky String event, the title falls back to QUOTES.
        assertEquals("QUOTES", title(open(homeEntryIntent(R.id.linear_editor_english))));
        EventBus.getDefault().postSticky("Good Morning");
        try {
            assertEquals("GOOD MORNING", title(open(homeEntryIntent(R.id.linear_editor_english))));
        } finally {
            // Removing the sticky event in finally keeps it from reaching activities in later
            // tests, even when the assertion fails.
            EventBus.getDefault().removeStickyEvent(String.class);
        }
    }

    /**
     * Each call sets up a fresh Home, so the next started activity is the one from this click
     * alone.
     */
    private static Intent homeEntryIntent(int entry) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(entry).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static CategoryQuoteListActivity open(Intent intent) {
        return Robolectric.buildActivity(CategoryQuoteListActivity.class, intent).setup().get();
    }

    private static String title(CategoryQuoteListActivity list) {
        return ((TextView) list.findViewById(R.id.tv_header_title)).getText().toString();
    }

    private static void assertShows(CategoryQuoteListActivity list, String file, float textSize) throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root. The file is an array of arrays, and the loops below join the groups in order.
        JSONArray groups = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/json", file)), StandardCharsets.UTF_8));
        JSONArray quotes = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            for (int j = 0; j < groups.getJSONArray(i).length(); j++) {
                quotes.put(groups.getJSONArray(i).getJSONObject(j));
            }
        }
        RecyclerView recyclerView = list.findViewById(R.id.rv_category);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Guards that the asset really holds several groups, so flattening across groups is
        // exercised.
        assertTrue(groups.length() > 1);
        assertEquals(quotes.length(), adapter.getItemCount());
        for (int i = 0; i < quotes.length(); i++) {
            // Creates and binds a holder for each position directly through the adapter, so rows
            // that are off screen are checked too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            TextView text = (TextView) holder.itemView;
            assertEquals(quotes.getJSONObject(i).getString("status"), text.getText().toString());
            // A tolerance of 0.01 pixel absorbs float rounding in the sp conversion.
            assertEquals(textSize, text.getTextSize(), 0.01f);
        }
    }
}
