/*
 * Saves and reloads note records through LitePal, checking lookup by id, a filtered newest-first
 * query, in-place updates and that the stored dates and date texts survive a round trip. A third
 * test reads the catalogue of videos, images and articles that App loads, checks how it is grouped
 * and that each picture is a packaged asset. It then starts App a second time to show that nothing
 * is added again.
 */
package com.zenreria.zdzq.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.Articles;
import com.zenreria.zdzq.entity.Images;
import com.zenreria.zdzq.entity.Record;
import com.zenreria.zdzq.entity.Videos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/** The notes and the catalogue through the LitePal replacement, with App started as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void savedNoteIsFoundAgainAndUpdatedInPlace() {
        // Two records share type "work", and the third, of another type, must not match the query
        // below.
        Record first = new Record(new Date(1000), "work", "a", "one");
        first.save();
        Record second = new Record(new Date(2000), "work", "b", "two");
        second.save();
        new Record(new Date(3000), "home", "c", "three").save();

        assertEquals("one", LitePal.find(Record.class, first.id).content);
        // Ordering by id descending with limit 1 picks the last saved work record, because ids
        // grow with each save.
        List<Record> latest = LitePal.where("type = ?", "work").order("id desc").limit(1).find(Record.class);
        assertEquals(1, latest.size());
        assertEquals(second.id, latest.get(0).id);
        assertEquals(3, LitePal.findAll(Record.class).size());

        // Saving a loaded record updates its row rather than adding one, so the count stays 3 and
        // the id is unchanged.
        Record loaded = LitePal.find(Record.class, first.id);
        loaded.title = "edited";
        loaded.save();
        assertEquals(3, LitePal.findAll(Record.class).size());
        assertEquals("edited", LitePal.find(Record.class, first.id).title);
        assertEquals(first.id, loaded.id);
    }

    @Test
    public void recordKeepsItsDateAndDateTexts() {
        Date when = new Date(1700000000000L);
        Record full = new Record(when, "work", "t", "c");
        full.save();
        // The six-argument constructor also sets imgid and amount. It fills showDate but leaves
        // weekE and dateHm null.
        Record alt = new Record(when, "work", "t", "c", 3, 7);
        alt.save();

        Record a = LitePal.find(Record.class, full.id);
        // The texts are compared with those computed before saving, so only storage is tested, not
        // formatting.
        assertEquals(when, a.time);
        assertEquals(full.recordDate, a.recordDate);
        assertEquals(full.showDate, a.showDate);
        assertEquals(full.weekE, a.weekE);
        assertEquals(full.dateHm, a.dateHm);

        Record b = LitePal.find(Record.class, alt.id);
        assertEquals(alt.showDate, b.showDate);
        assertNull(b.weekE);
        assertNull(b.dateHm);
        assertEquals(3, b.imgid);
        assertEquals(7, b.amount);
    }

    @Test
    public void catalogueIsLoadedOnceAndFeedsEveryScreen() throws IOException {
        int videos = LitePal.findAll(Videos.class).size();
        int images = LitePal.findAll(Images.class).size();
        int articles = LitePal.findAll(Articles.class).size();
        assertTrue(articles >= 4);
        // Videos split by type2 into the two named groups and everything else, and each group must
        // be non-empty.
        assertFalse(LitePal.where("type2 = ?", "护肤").find(Videos.class).isEmpty());
        assertFalse(LitePal.where("type2 = ?", "护发").find(Videos.class).isEmpty());
        assertFalse(LitePal.where("type2 NOT IN ('护肤', '护发')").find(Videos.class).isEmpty());
        // Images whose tab is "tab" act as topic headers, and each topic needs at least one
        // non-header image with the same content.
        List<Images> topics = LitePal.where("tab = ?", "tab").find(Images.class);
        assertFalse(topics.isEmpty());
        for (Images topic : topics) {
            assertTrue(LitePal.where("content = ? AND tab != ?", topic.content, "tab").find(Images.class).size() > 0);
        }
        for (Images image : LitePal.findAll(Images.class)) asset(image.url);
        for (Videos video : LitePal.findAll(Videos.class)) asset(video.img);
        for (Articles article : LitePal.findAll(Articles.class)) asset(article.image);

        // Counts taken before the second onCreate must hold after it.
        App.getContext().onCreate(); // a second start
        assertEquals(videos, LitePal.findAll(Videos.class).size());
        assertEquals(images, LitePal.findAll(Images.class).size());
        assertEquals(articles, LitePal.findAll(Articles.class).size());
    }

    /** The picture is one that the app ships. */
    private static void asset(String url) throws IOException {
        // The URL serves as the failure message. The asset path is whatever follows the prefix,
        // and open throws IOException when that asset is missing.
        assertTrue(url, url.startsWith("file:///android_asset/"));
        App.getContext().getAssets().open(url.substring("file:///android_asset/".length())).close();
    }
}
