/*
 * Checks that Jackson maps the items array of a JSON object onto Urls.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.services.download.info.entity.Urls;

/** The media list that a download's info step reads: {"items": [...]} maps onto Urls. */
@RunWith(RobolectricTestRunner.class)
public class UrlsTest {
    @Test public void readsTheMediaListItems() throws Exception {
        // Two entries are used so the order of the whole list is checked, not only a single
        // element.
        Urls urls = new ObjectMapper().readValue("{\"items\":[\"http://a/1.jpg\",\"http://a/2.mp4\"]}", Urls.class);
        assertEquals(Arrays.asList("http://a/1.jpg", "http://a/2.mp4"), urls.getItems());
    }
}
